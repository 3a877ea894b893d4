/*
 * Holds one dated chart point. The value is a nullable Float, so a missing reading can be told
 * apart from a real zero.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class GraphData : Serializable{
    @SerializedName("date")
    var date: Date? = null

    @SerializedName("value")
    var value: Float? = null
}
