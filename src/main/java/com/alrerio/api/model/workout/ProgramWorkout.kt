/*
 * One day slot of a program, which links a programId string to a nested WorkoutId object.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class ProgramWorkout {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("programId")
    var programId: String? = null

    @SerializedName("workoutId")
    var workoutId: WorkoutId? = null

    @SerializedName("day")
    var day = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("isRest")
    var isRest = false

    /**
     * Unlike isRest, this is a nullable Boolean, so a JSON null leaves it null and readers must
     * handle three states.
     */
    @SerializedName("isToday")
    var isToday: Boolean? = false
}
