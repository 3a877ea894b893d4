/*
 * Pairs a total count, 0 by default, with a nullable list of StatsList entries.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

class MealStatsResponse {
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @SerializedName("list")
    var list: List<StatsList>? = null
}
