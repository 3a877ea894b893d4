/*
 * A page of logged food entries with a count and cursor. Its list is nullable, with no empty
 * default.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TodaysLoggedFoodResponse : Serializable {
    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("list")
    var list: List<UserMealPlanLogTodays>? = null

    @SerializedName("totalCount")
    var totalCount = 0
}
