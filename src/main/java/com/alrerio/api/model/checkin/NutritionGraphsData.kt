/*
 * Describes one day of nutrition for a user and a meal plan. Consumed amounts arrive as strings,
 * while the matching maximums are Floats, so a consumed value must be parsed before it can be
 * compared with its limit. The identifiers and the date stay null when they are absent.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class NutritionGraphsData : Serializable {
    /**
     * Every consumed field may be null or text that does not parse as a number, and a caller has
     * to handle both before doing any arithmetic.
     */
    @SerializedName("consumedCalories")
    var consumedCalories: String? = null

    @SerializedName("consumedCarbs")
    var consumedCarbs: String? = null

    @SerializedName("consumedFats")
    var consumedFats: String? = null

    @SerializedName("consumedFiber")
    var consumedFiber: String? = null

    @SerializedName("consumedProtein")
    var consumedProtein: String? = null

    @SerializedName("createdBy")
    var createdBy: String? = null

    @SerializedName("date")
    var date: Date? = null

    /**
     * The maximums default to zero, so dividing a consumed amount by a missing maximum gives
     * Infinity or NaN rather than throwing.
     */
    @SerializedName("maxCalories")
    var maxCalories: Float = 0F

    @SerializedName("maxCarbs")
    var maxCarbs: Float = 0F

    @SerializedName("maxFats")
    var maxFats: Float = 0F

    @SerializedName("maxFiber")
    var maxFiber: Float = 0F

    @SerializedName("maxProtein")
    var maxProtein: Float = 0F

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userMealPlanId")
    var userMealPlanId: String? = null
}
