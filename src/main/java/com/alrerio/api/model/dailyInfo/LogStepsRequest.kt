/*
 * Request body logging steps, sleep and activity calories for a date range; the nullable fields
 * default to null.
 */
package com.alrerio.api.model.dailyInfo

import com.google.gson.annotations.SerializedName

data class LogStepsRequest (
    @SerializedName("userId")
    var userId : String? = null,

    @SerializedName("steps")
    var steps : Int? = null,

    @SerializedName("fromDate")
    var fromDate : String? = null,

    @SerializedName("toDate")
    var toDate : String? = null,

    @SerializedName("sleepTime")
    var sleepTime : Int? = null,

    @SerializedName("caloriesBurnt")
    var caloriesBurnt: CaloriesBurnt? = null,
){
    /**
     * This nested type is used here instead of the top-level CaloriesBurnt; its floats default to
     * zero.
     */
    data class CaloriesBurnt(
        var run : Float = 0F,
        var swim : Float = 0F,
        var walk : Float  = 0F,
        var workout : Float = 0F
    )
}
