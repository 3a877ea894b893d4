/*
 * Gson fills average calories and macronutrients plus a graph series; the averages read 0f when
 * absent, while graphData stays null and needs a null check.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CaloriesIntakeStatistics : Serializable {
    @SerializedName("avgCalories")
    var avgCalories = 0f

    @SerializedName("avgProtein")
    var avgProtein = 0f

    @SerializedName("avgCarbs")
    var avgCarbs = 0f

    @SerializedName("avgFats")
    var avgFats = 0f

    @SerializedName("avgFiber")
    var avgFiber = 0f

    @SerializedName("graphData")
    var graphData: List<CustomGraphData>? = null
}
