/*
 * Summarises sleep as a daily average, a total and optional dated GraphData points. The list stays
 * null when it is missing.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SleepStatistics : Serializable{
    @SerializedName("avgDaily")
    var avgDaily: Float = 0F

    @SerializedName("graphData")
    var graphData: MutableList<GraphData>? = null

    @SerializedName("total")
    var total: Float = 0F
}
