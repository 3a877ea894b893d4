/*
 * Same shape as CompletedMeal plus a name, each property bound to an identically named JSON key.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable and start as null.
 */
class CompletedMeal1(
    @SerializedName("mealId")
    var mealId: String? = null,

    @SerializedName("mealType")
    var mealType: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("completedFoods")
    var completedFoods: List<LogCompletedFood>? = null
)
