/*
 * Gson-mapped meal entry with string mealId, mealType and action plus LogCompletedFood items.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Gson can build it without constructor arguments.
 */
class CompletedMeal(
    @SerializedName("mealId")
    var mealId: String? = null,

    @SerializedName("mealType")
    var mealType: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("completedFoods")
    var completedFoods: List<LogCompletedFood>? = null
)
