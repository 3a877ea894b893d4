/*
 * Serializable Gson model of a scheduled meal with its nutrient totals, points, time window,
 * status and log entries. Each JSON key matches its property name. The class has a no-argument
 * constructor, so Gson runs the initializers and numeric fields stay 0f when a key is absent.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class MealsList : Serializable {

    @SerializedName("calories")
    var calories = 0f

    @SerializedName("carbs")
    var carbs = 0f

    @SerializedName("description")
    var description: String? = null

    @SerializedName("endTime")
    var endTime: Date? = null

    @SerializedName("fats")
    var fats = 0f

    @SerializedName("fiber")
    var fiber = 0f

    /**
     * Holds the nested meal plan object rather than a plain string id.
     */
    @SerializedName("mealPlanId")
    var mealPlanId: MealPlanId? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("points")
    var points = 0f

    @SerializedName("protein")
    var protein = 0f

    /**
     * Typed Any, so Gson keeps whatever JSON shape arrives, such as a map, list, string or number.
     */
    @SerializedName("scheduledAt")
    var scheduledAt: Any? = null

    @SerializedName("startTime")
    var startTime: Date? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("userId")
    var userId: UserId? = null

    @SerializedName("userMealPlanId")
    var userMealPlanId: String? = null

    @SerializedName("userMealPlanLogs")
    var userMealPlanLogs: List<UserMealPlanLog>? = null
}
