/*
 * Gson fills four float body measurements by JSON key, and a missing key leaves 0f, which cannot
 * be told apart from a measured zero.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BodyMeasurements : Serializable {
    @SerializedName("currentWeight")
    var currentWeight = 0f

    @SerializedName("currentChest")
    var currentChest = 0f

    @SerializedName("currentWaist")
    var currentWaist = 0f

    @SerializedName("currentHip")
    var currentHip = 0f
}
