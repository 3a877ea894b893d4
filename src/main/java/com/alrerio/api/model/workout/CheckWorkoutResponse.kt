/*
 * Gson maps a workout list response onto this class: a cursor string, a nullable list of
 * WorkoutInfo and a total count that stays 0 when absent.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class CheckWorkoutResponse {
    @SerializedName("cursor")
    var cursor: String? = null

    @SerializedName("list")
    var list: List<WorkoutInfo>? = null

    @SerializedName("totalCount")
    var totalCount: Int = 0
}
