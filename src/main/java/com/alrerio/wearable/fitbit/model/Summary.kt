/*
 * Gson fills integer step and calories-out totals from matching JSON keys.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class Summary (

    @SerializedName("steps")
    var steps: Int,

    @SerializedName("caloriesOut")
    var caloriesOut: Int

)
