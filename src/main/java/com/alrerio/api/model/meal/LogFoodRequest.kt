/*
 * Request body pairing a date string with a list of CompletedMeal entries.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class LogFoodRequest(
    @field:SerializedName("date") var date: String? = null,
    @field:SerializedName("completedMeals") var completedMeals: List<CompletedMeal>? = null
)
