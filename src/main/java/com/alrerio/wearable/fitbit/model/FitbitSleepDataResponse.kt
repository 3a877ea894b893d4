/*
 * Wraps the summary object of a single-date sleep response.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class FitbitSleepDataResponse(
    @SerializedName("summary") var summary: SummarySleep
)
