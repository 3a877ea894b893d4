/*
 * Response wrapper whose averageStatistics stays null unless it is set.
 */
package com.alrerio.api.model.dailyInfo

import com.google.gson.annotations.SerializedName

class ConsumedWaterResponse {
    @SerializedName("averageStatistics")
    var averageStatistics: AverageStatistics? = null
}
