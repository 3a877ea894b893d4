/*
 * Mutable holder for one performed set. It has no @SerializedName, so any Gson mapping uses the
 * property names as written.
 */
package com.alrerio.api.model.workout

class CompletedWorkoutExercis {
    var isExtra = false
    var reps = 0
    var restGap: String? = null
    var round = 0
    var set = 0
    var weightUnit: String? = null
    var weights = 0f
    var workoutExercise: WorkoutExercise? = null
}
