/*
 * Holds one performed set as a request entry, carried in
 * LogWorkoutRequest.completedWorkoutExercises. The @field target puts each annotation on the
 * backing field, which is where Gson reads names.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

/**
 * Set and round default to 1, not 0. The property named extra is written to JSON under the key
 * isExtra.
 */
class CompletedWorkoutExercise(
    @field:SerializedName("workoutExerciseId")
    var workoutExerciseId: String? = null,

    @field:SerializedName("set")
    var set: Int = 1,

    @field:SerializedName("round")
    var round: Int = 1,

    @field:SerializedName("reps")
    var reps: Int = 0,

    @field:SerializedName("weights")
    var weights: Float = 0f,

    @field:SerializedName("weightUnit")
    var weightUnit: String? = null,

    @field:SerializedName("restGap")
    var restGap: String? = null,

    @field:SerializedName("isExtra")
    var extra: Boolean = false
)
