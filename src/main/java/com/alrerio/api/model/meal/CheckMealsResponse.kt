/*
 * Serializable Gson model holding a cursor string, a list of MealsList entries and an integer
 * count.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckMealsResponse : Serializable {
    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("list")
    var list: List<MealsList>? = null

    /**
     * A no-argument class, so Gson keeps this 0 when totalCount is missing.
     */
    @SerializedName("totalCount")
    var totalCount = 0
}
