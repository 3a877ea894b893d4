/*
 * Carries the fields for adding a food item, with each property annotated with Gson's
 * @SerializedName so that its JSON key matches the property name even if the property is renamed.
 * Numeric nutrition values default to 0.0f rather than null, so an unset amount serializes as
 * zero; primaryQuantity is the only nullable Float.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy take in every listed property. The
 * MutableList fields let callers append URLs and sub-units in place.
 */
data class AddNewFoodRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("imageUrls") var imageUrls: MutableList<String>? = null,
    @SerializedName("ingredients") var ingredients: String? = null,
    @SerializedName("instructions") var instructions: String? = null,
    @SerializedName("numberOfServing") var numberOfServing: Float = 0.0f,
    @SerializedName("nameOfUnit") var nameOfUnit: String? = null,
    @SerializedName("calories") var calories: Float = 0.0f,
    @SerializedName("protein") var protein: Float = 0.0f,
    @SerializedName("fats") var fats: Float = 0.0f,
    @SerializedName("carbs") var carbs: Float = 0.0f,
    @SerializedName("fiber") var fiber: Float = 0.0f,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("subUnit") var subUnit: MutableList<SubUnit>? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("videoUrls") var videoUrls: MutableList<String>? = null,
    @SerializedName("documentUrls") var documentUrls: MutableList<String>? = null,
    @SerializedName("foodType") var foodType: String? = null,
    @SerializedName("vegan") var vegan: String? = null,
    @SerializedName("primaryQuantity") var primaryQuantity: Float? = null,
    @SerializedName("foodCategory") var foodCategory: List<String>? = null,
    @SerializedName("easeOfCooking") var easeOfCooking: String? = null,
    @SerializedName("calogieRating") var calogieRating: String? = null,
    @SerializedName("carbRating") var carbRating: String? = null,
    @SerializedName("proteinRating") var proteinRating: String? = null,
    @SerializedName("processingRating") var processingRating: String? = null,
    @SerializedName("contains") var contains: List<String>? = null
)
