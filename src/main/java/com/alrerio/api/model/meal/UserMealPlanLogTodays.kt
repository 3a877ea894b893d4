/*
 * Holds the same meal log shape as UserMealPlanLog, used for today's entries. Here mealId is a
 * nested MealId object and name is untyped, so payloads for the two classes differ in those keys.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * For getting meal entries specifically for today
 */
class UserMealPlanLogTodays : Serializable
{
    @SerializedName("description")
    var description: Any? = null
    // Gson expects a JSON object here, so a plain string id would fail to parse.
    @SerializedName("mealId")
    var mealId: MealId? = null
    @SerializedName("userMealPlanLogId")
    var userMealPlanLogId: String? = null
    @SerializedName("userMealPlanId")
    var userMealPlanId: UserMealPlanId? = null
    @SerializedName("date")
    var date: Date? = null
    @SerializedName("mealType")
    var mealType: String? = null
    // Untyped, unlike UserMealPlanLog.name, so check its runtime type before use.
    @SerializedName("name")
    var name: Any? = null
    // Defaults to 0f when the key is absent.
    @SerializedName("fats")
    var fats: Float = 0f
    @SerializedName("carbs")
    var carbs: Float = 0f
    @SerializedName("fiber")
    var fiber: Float = 0f
    @SerializedName("calories")
    var calories: Float = 0f
    @SerializedName("protein")
    var protein: Float = 0f
    @SerializedName("completedFoods")
    var completedFoods: List<CompletedFood>? = null
    @SerializedName("points")
    var points: Any? = null
    @SerializedName("status")
    var status: String? = null
}
