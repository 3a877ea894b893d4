/*
 * Daily nutrition stats for one user and meal plan on a date, pairing consumed amounts with
 * maximum targets for each nutrient.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.util.Date

class StatsList {

    /**
     * Consumed amounts arrive as strings while the max limits are floats, so comparing the two
     * needs a numeric parse first.
     */
    @SerializedName("consumedCarbs")
    var consumedCarbs: String? = null

    @SerializedName("consumedFiber")
    var consumedFiber: String? = null

    @SerializedName("consumedCalories")
    var consumedCalories: String? = null

    @SerializedName("consumedFats")
    var consumedFats: String? = null

    @SerializedName("userId")
    var userId: String? = null

    /**
     * Max limits stay 0f when their key is absent.
     */
    @SerializedName("maxFiber")
    var maxFiber = 0f

    @SerializedName("maxProtein")
    var maxProtein = 0f

    @SerializedName("maxCalories")
    var maxCalories = 0f

    @SerializedName("maxCarbs")
    var maxCarbs = 0f

    @SerializedName("date")
    var date: Date? = null

    @SerializedName("createdBy")
    var createdBy: String? = null

    @SerializedName("consumedProtein")
    var consumedProtein: String? = null

    @SerializedName("userMealPlanId")
    var userMealPlanId: String? = null

    @SerializedName("maxFats")
    var maxFats = 0f
}
