/*
 * Joins a meal plan to one meal under a mealType string; mealPlanId is a plain string while mealId
 * holds the full MealId object.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealPlanMeal: Serializable {
    @SerializedName("mealId") var mealId : MealId? = null
    @SerializedName("mealPlanId") var mealPlanId : String? = null
    @SerializedName("mealPlanMealId") var mealPlanMealId : String? = null
    @SerializedName("mealType") var mealType : String? = null
}
