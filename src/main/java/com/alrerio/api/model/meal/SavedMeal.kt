/*
 * Serializable Gson model of one saved meal: its foods, meal types, descriptive text, custom data
 * and nutrient totals. It is the element type of SavedMealResponse.list, so it is read as part of
 * a page.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SavedMeal : Serializable {
    /**
     * Stays null when the JSON has no mealFoods key.
     */
    @SerializedName("mealFoods")
    var mealFoods: List<MealFood>? = null

    @SerializedName("protein")
    var protein = 0f

    @SerializedName("fats")
    var fats = 0f

    @SerializedName("calories")
    var calories = 0f

    @SerializedName("fiber")
    var fiber = 0f

    @SerializedName("mealId")
    var mealId: String? = null

    @SerializedName("mealTypes")
    var mealTypes: List<String>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("template")
    var template: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("carbs")
    var carbs = 0f

    /**
     * Nutrient fields default to 0f, but this list stays null when absent.
     */
    @SerializedName("customData")
    var customData: List<CustomData1>? = null
}
