/*
 * Gson model bundling a list of WorkoutExercise entries with a round count, rest period and
 * comment. The numeric fields stay 0 and the references stay null when their keys are absent.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class WorkoutExerciseGroup {
    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("rounds")
    var rounds = 0

    @SerializedName("restPeriod")
    var restPeriod = 0

    @SerializedName("workoutExercises")
    var workoutExercises: List<WorkoutExercise>? = null

    @SerializedName("workoutExerciseGroupId")
    var workoutExerciseGroupId: String? = null

}
