/*
 * Holds a workout total with optional dated GraphData points. Unlike the sleep and water
 * summaries, it has no daily average.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WorkoutStatistics : Serializable{
    @SerializedName("graphData")
    var graphData: MutableList<GraphData>? = null

    @SerializedName("total")
    var total: Float = 0F
}
