/*
 * Holds four compliance figures that Gson fills from the annotated JSON keys, and it is
 * Serializable so it can be passed through Java serialization.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Compliance : Serializable {
    @SerializedName("completedWorkouts")
    var completedWorkouts: Float = 0F

    /**
     * Unlike the other three figures, this one is a Double, so code that mixes it with them needs
     * a conversion.
     */
    @SerializedName("foodCompliance")
    var foodCompliance: Double = 0.0

    @SerializedName("longestStreak")
    var longestStreak: Float = 0F

    @SerializedName("taskCompliance")
    var taskCompliance: Float = 0F
}
