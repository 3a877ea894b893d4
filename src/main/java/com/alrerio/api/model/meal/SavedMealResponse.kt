/*
 * One page of saved meals. nextCursor requests the following page, and list starts empty if its
 * key is missing.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SavedMealResponse : Serializable {
    @SerializedName("nextCursor")
    var nextCursor: String? = null

    @SerializedName("list")
    var list: List<SavedMeal> = emptyList()

    @SerializedName("totalCount")
    var totalCount = 0
}
