/*
 * Holds one meal plan: intolerance and vegan attributes as strings, a contains list, a calorie
 * range and its MealPlanMeal entries.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealPlanId: Serializable {
    @SerializedName("digestionIssues") var digestionIssues : String? = null
    @SerializedName("lactoseIntolerant") var lactoseIntolerant : String? = null
    @SerializedName("glutenIntolerant") var glutenIntolerant : String? = null
    @SerializedName("description") var description : String? = null
    @SerializedName("contains") var contains : List<String>? = null
    /**
     * Both range bounds default to zero when absent from the JSON, and nothing here checks that
     * the minimum stays at or below the maximum.
     */
    @SerializedName("maxCalorificValue") var maxCalorificValue : Float = 0.0f
    @SerializedName("minCalorificValue") var minCalorificValue : Float = 0.0f
    @SerializedName("name") var name : String? = null
    @SerializedName("foodType") var foodType : String? = null
    /**
     * Nesting runs from plan through MealPlanMeal, MealId and MealFood down to FoodId, so one plan
     * carries every food's full record.
     */
    @SerializedName("mealPlanMeals") var mealPlanMeals : List<MealPlanMeal>? = null
    @SerializedName("mealPlanId") var mealPlanId : String? = null
    @SerializedName("template") var template : String? = null
    @SerializedName("vegan") var vegan : String? = null
}
