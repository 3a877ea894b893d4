/*
 * Gson fills six float averages by their JSON keys, and any key left out stays 0f; it is
 * Serializable so it can travel inside the Serializable CheckinStatsResponse.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AverageStatistics : Serializable {
    @SerializedName("caloriesBurnt")
    var caloriesBurnt = 0f

    @SerializedName("steps")
    var steps = 0f

    @SerializedName("heartRate")
    var heartRate = 0f

    @SerializedName("waterInTake")
    var waterInTake = 0f

    @SerializedName("caloriesInTake")
    var caloriesInTake = 0f

    @SerializedName("sleepTime")
    var sleepTime = 0f
}
