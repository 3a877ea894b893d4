/*
 * Bundles nutrition and body-measurement values for a single point. It serves as the value of
 * CustomGraphData and as the list element of StepsStatistics graph data. Every field defaults to
 * zero, so an absent key is read as 0.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GraphValue : Serializable{
    @SerializedName("calories")
    var calories: Float = 0F

    @SerializedName("carbs")
    var carbs: Float = 0F

    @SerializedName("chest")
    var chest: Float = 0F

    @SerializedName("fats")
    var fats: Float = 0F

    @SerializedName("fiber")
    var fiber: Float = 0F

    @SerializedName("hip")
    var hip: Float = 0F

    @SerializedName("protein")
    var protein: Float = 0F

    @SerializedName("waist")
    var waist: Float = 0F

    @SerializedName("weight")
    var weight: Float = 0F
}
