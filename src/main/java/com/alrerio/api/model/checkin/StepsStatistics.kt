/*
 * Step summary with a daily average, personal best, total distance and total steps, all zero by
 * default. Its graph points are GraphValue rather than GraphData, so they carry no date.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class StepsStatistics : Serializable {
    @SerializedName("avgDaily")
    var avgDaily: Float = 0F

    @SerializedName("graphData")
    var graphData: MutableList<GraphValue>? = null

    @SerializedName("personalBest")
    var personalBest: Float = 0F

    @SerializedName("totalDistance")
    var totalDistance: Float = 0F

    @SerializedName("totalSteps")
    var totalSteps: Float = 0F
}
