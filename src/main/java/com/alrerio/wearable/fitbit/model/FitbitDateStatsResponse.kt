/*
 * Wraps one day's summary; date, declared in the body, is left out of equals and copy.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class FitbitDateStatsResponse(
    @SerializedName("summary") var summary: Summary
) {
    var date: String = ""
}
