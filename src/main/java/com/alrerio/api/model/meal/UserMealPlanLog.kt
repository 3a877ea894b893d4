/*
 * Holds one meal log entry decoded by Gson, with each field bound to its JSON key by
 * @SerializedName and Serializable so the whole object can be passed on.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class UserMealPlanLog : Serializable
{
    // Typed as Any, so Gson fills it with whatever JSON arrives, such as a String, a Double or a
    // map.
    @SerializedName("description")
    var description: Any? = null
    @SerializedName("mealId")
    var mealId: String? = null
    @SerializedName("userMealPlanLogId")
    var userMealPlanLogId: String? = null
    @SerializedName("userMealPlanId")
    var userMealPlanId: UserMealPlanId? = null
    @SerializedName("date")
    var date: Date? = null
    @SerializedName("mealType")
    var mealType: String? = null
    @SerializedName("name")
    var name: String? = null
    // The macro fields default to 0f, so a missing key reads as zero, never null.
    @SerializedName("fats")
    var fats: Float = 0f
    @SerializedName("protein")
    var protein: Float = 0f
    @SerializedName("carbs")
    var carbs: Float = 0f
    @SerializedName("fiber")
    var fiber: Float = 0f
    @SerializedName("calories")
    var calories: Float = 0f
    @SerializedName("completedFoods")
    var completedFoods: List<CompletedFood>? = null
    @SerializedName("points")
    var points: Any? = null
    @SerializedName("status")
    var status: String? = null
}
