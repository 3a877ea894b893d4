/*
 * Calories burnt split into run, swim, walk and workout, plus an average per day. Each value is
 * read from JSON on its own, and nothing here derives avgPerDay from the four parts.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TotalCaloriesBurntStatistics : Serializable{

    @SerializedName("avgPerDay")
    var avgPerDay: Float = 0F

    @SerializedName("run")
    var run: Float = 0F

    @SerializedName("swim")
    var swim: Float = 0F

    @SerializedName("walk")
    var walk: Float = 0F

    @SerializedName("workout")
    var workout: Float = 0F
}
