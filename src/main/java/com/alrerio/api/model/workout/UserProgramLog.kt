/*
 * Maps a logged program: its name, a completion time that defaults to 0, and a nullable list of
 * completed exercises.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class UserProgramLog {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("completionTime")
    var completionTime: Int = 0

    @SerializedName("completedWorkoutExercises")
    var completedWorkoutExercises: List<CompletedWorkoutExercis>? = null
}
