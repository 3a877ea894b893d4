/*
 * Serializable Gson model of one food entry: nutrient floats, quantity, a unit string and a
 * FoodId.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CompletedFood : Serializable {
    @SerializedName("calories")
    var calories = 0f

    @SerializedName("carbs")
    var carbs = 0f

    @SerializedName("fats")
    var fats = 0f

    @SerializedName("fiber")
    var fiber = 0f

    @SerializedName("foodId")
    var foodId: FoodId? = null

    @SerializedName("protein")
    var protein = 0f

    @SerializedName("quantity")
    var quantity = 0f

    /**
     * When its key is absent, unit stays an empty string rather than null, as the numbers stay 0f.
     */
    @SerializedName("unit")
    var unit = ""
}
