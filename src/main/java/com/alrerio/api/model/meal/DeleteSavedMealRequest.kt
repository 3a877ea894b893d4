/*
 * Gson body listing mealIds, which starts as an empty list rather than null.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class DeleteSavedMealRequest {
    @SerializedName("mealIds")
    var mealIds: List<String>? = listOf()
}
