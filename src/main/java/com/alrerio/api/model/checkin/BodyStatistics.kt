/*
 * Pairs a current measurement with a graph series, and each stays null when the JSON leaves it
 * out.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BodyStatistics : Serializable {
    @SerializedName("currentMeasurement")
    var currentMeasurement: CurrentMeasurement? = null

    @SerializedName("graphData")
    var graphData: List<CustomGraphData>? = null
}
