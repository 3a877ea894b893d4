/*
 * Serializable Gson model of a user's meal plan, nested under MealsList.mealPlanId. It carries the
 * nutrient totals, time window, status and owning ids.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class UserMealPlanId : Serializable {
    @SerializedName("protein")
    var protein = 0f

    @SerializedName("fats")
    var fats = 0f

    @SerializedName("calories")
    var calories = 0f

    @SerializedName("fiber")
    var fiber = 0f

    @SerializedName("description")
    var description: String? = null

    @SerializedName("endTime")
    var endTime: Date? = null

    @SerializedName("mealPlanId")
    var mealPlanId: String? = null

    @SerializedName("carbs")
    var carbs = 0f

    /**
     * Gson reads points as an Int here, unlike the Float in MealsList, so the JSON value must be a
     * whole number.
     */
    @SerializedName("points")
    var points = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("startTime")
    var startTime: Date? = null

    @SerializedName("userMealPlanId")
    var userMealPlanId: String? = null

    @SerializedName("status")
    var status: String? = null
}
