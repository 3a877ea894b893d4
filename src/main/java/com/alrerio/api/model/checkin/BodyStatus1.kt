/*
 * A weight-only body status that falls back to 0F without an argument.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

class BodyStatus1(
    @SerializedName("weight")
    var weight: Float = 0.0F
)
