/*
 * Holds one page of FoodId results with nextCursor and totalCount.
 */
package com.alrerio.api.model.meal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FoodSearchResponse: Serializable {
    @SerializedName("nextCursor") var nextCursor : String? = null
    @SerializedName("totalCount") var totalCount : Int = 0
    /**
     * Starts empty, so an absent key gives an empty list, but an explicit JSON null still yields
     * null.
     */
    @SerializedName("list") var list : List<FoodId>? = emptyList()
}
