/*
 * Same shape as LogFoodRequest, but completedMeals holds CompletedMeal1 entries instead.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class LogFoodRequest1(
    @field:SerializedName("date") var date: String? = null,
    @field:SerializedName("completedMeals") var completedMeals: List<CompletedMeal1>? = null
)
