/*
 * Holds one dated Float point. Unlike GraphData, a missing value reads as zero here, not null.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class FoodStatistic : Serializable{
    @SerializedName("date")
    var date: Date? = null

    @SerializedName("value")
    var value: Float = 0F
}
