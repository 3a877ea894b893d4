/*
 * Body figures carried by CheckInRequest; every parameter defaults to 0F, so callers may pass only
 * some.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class BodyStatus(
    @SerializedName("weight")
    var weight: Float = 0.0F,
    @SerializedName("hip")
    var hip: Float = 0.0F,
    @SerializedName("waist")
    var waist: Float = 0.0F,
    @SerializedName("chest")
    var chest: Float = 0.0F
)
