/*
 * Holds one food record that Gson maps to and from JSON: descriptive text, rating and flag
 * strings, media URL lists, nutrient values and optional sub-units. Each property is written under
 * the key in its SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 * Instances appear nested in MealFood and in search result lists.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FoodId: Serializable {
    @SerializedName("foodType") var foodType : String? = null
    @SerializedName("description") var description : String? = null
    @SerializedName("numberOfServing") var numberOfServing : Float = 0.0f
    @SerializedName("nameOfUnit") var nameOfUnit : String? = null
    @SerializedName("unit") var unit : String? = null
    @SerializedName("foodCategory") var foodCategory : List<String>? = null
    @SerializedName("name") var name : String? = null
    /**
     * The yes/no style attributes here, such as glutenFree, salad and vegan, are nullable strings
     * rather than Boolean, so callers compare text and must handle null.
     */
    @SerializedName("glutenFree") var glutenFree : String? = null
    @SerializedName("carbRating") var carbRating : String? = null
    @SerializedName("easeOfCooking") var easeOfCooking : String? = null
    @SerializedName("onTheRunMeal") var onTheRunMeal : String? = null
    @SerializedName("createdByRole") var createdByRole : String? = null
    @SerializedName("calogieRating") var calogieRating : String? = null
    @SerializedName("salad") var salad : String? = null
    @SerializedName("videoUrls") var videoUrls : List<String>? = null
    @SerializedName("processingRating") var processingRating : String? = null
    @SerializedName("vegan") var vegan : String? = null
    @SerializedName("foodId") var foodId : String? = null
    @SerializedName("contains") var contains : List<String>? = null
    @SerializedName("proteinRating") var proteinRating : String? = null
    @SerializedName("imageUrls") var imageUrls : List<String>? = null
    @SerializedName("type") var type : String? = null
    @SerializedName("ingredients") var ingredients : String? = null
    @SerializedName("documentUrls") var documentUrls : List<String>? = null
    @SerializedName("instructions") var instructions : String? = null
    /**
     * Nutrient values are primitive floats, so a key missing from the JSON leaves them at zero,
     * never null.
     */
    @SerializedName("calories") var calories : Float = 0.0f
    @SerializedName("fats") var fats : Float = 0.0f
    @SerializedName("protein") var protein : Float = 0.0f
    @SerializedName("carbs") var carbs : Float = 0.0f
    @SerializedName("fiber") var fiber : Float = 0.0f
    /**
     * Unlike the other numbers, this one is nullable and starts at one: an absent key keeps 1.0,
     * while an explicit JSON null sets it to null.
     */
    @SerializedName("primaryQuantity") var primaryQuantity: Float? = 1.0f
    @SerializedName("subUnit") var subUnit : List<SubUnitMealResponse>? = null
}
