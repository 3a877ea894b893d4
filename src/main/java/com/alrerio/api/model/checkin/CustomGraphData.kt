/*
 * Pairs a date with a GraphValue that holds several metrics at once. Both stay null when their key
 * is missing.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class CustomGraphData : Serializable{

    @SerializedName("date")
    var date: Date? = null

    @SerializedName("value")
    var value: GraphValue? = null
}
