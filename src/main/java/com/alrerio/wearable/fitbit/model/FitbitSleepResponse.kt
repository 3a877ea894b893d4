/*
 * Parses a sleep range response: the "sleep" array maps to sleepDate, and each entry gives a
 * dateOfSleep string and a minutesAsleep count.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class FitbitSleepResponse(
    @SerializedName("sleep")
    var sleepDate: List<SleepData>
) {
    data class SleepData(
        @SerializedName("dateOfSleep")
        var dateOfSleep: String,
        @SerializedName("minutesAsleep")
        var minutesAsleep: Int
    )
}
