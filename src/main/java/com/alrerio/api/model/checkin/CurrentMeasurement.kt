/*
 * Holds the latest chest, hip, waist and weight values read from JSON. Each starts at zero, so a
 * missing key reads as 0 and not as absent.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CurrentMeasurement : Serializable{

    @SerializedName("currentChest")
    var currentChest: Float = 0F

    @SerializedName("currentHip")
    var currentHip: Float = 0F

    @SerializedName("currentWaist")
    var currentWaist: Float = 0F

    @SerializedName("currentWeight")
    var currentWeight: Float = 0F
}
