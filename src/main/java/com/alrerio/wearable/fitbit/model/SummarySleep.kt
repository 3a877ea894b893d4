/*
 * Holds minutes asleep; the -1 default stays when Gson finds no such key.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class SummarySleep (

    @SerializedName("totalMinutesAsleep")
    var totalMinutesAsleep: Int = -1

)
