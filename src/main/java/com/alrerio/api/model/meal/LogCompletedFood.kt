/*
 * Describes one food entry to log, with name, quantity, unit, foodId string and nutrient values.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class LogCompletedFood(
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("quantity") var quantity: Float = 0.0f,
    @field:SerializedName("unit") var unit: String? = null,
    @field:SerializedName("foodId") var foodId: String? = null,
    @field:SerializedName("calories") var calories: Float = 0.0f,
    @field:SerializedName("protein") var protein: Float = 0.0f,
    @field:SerializedName("carbs") var carbs: Float = 0.0f,
    @field:SerializedName("fats") var fats: Float = 0.0f,
    @field:SerializedName("fiber") var fiber: Float = 0.0f,
)
