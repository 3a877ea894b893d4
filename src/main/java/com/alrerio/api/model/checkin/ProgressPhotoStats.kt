/*
 * Dated record of front, back and side photo strings, like ProgressPhoto plus a date. It is
 * Serializable, and every field starts as null.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class ProgressPhotoStats: Serializable{
    @SerializedName("back")
    var back: String? = null

    @SerializedName("date")
    var date: Date? = null

    @SerializedName("front")
    var front: String? = null

    @SerializedName("side")
    var side: String? = null
}
