/*
 * Serializable snapshot of the last logged values for an exercise. Every numeric field is a
 * Double, so a JSON 3 reads as 3.0.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LastSessionLogged : Serializable {
    @SerializedName("reps")
    var reps = 0.0

    @SerializedName("weights")
    var weights = 0.0

    @SerializedName("weightUnit")
    var weightUnit = ""

    @SerializedName("isExtra")
    var isExtra = false

    @SerializedName("round")
    var round = 0.0

    @SerializedName("set")
    var set = 0.0

    /**
     * This is a Double here, while CompletedWorkoutExercise sends restGap as a String.
     */
    @SerializedName("restGap")
    var restGap = 0.0

    @SerializedName("workoutExerciseId")
    var workoutExerciseId: String? = null
}
