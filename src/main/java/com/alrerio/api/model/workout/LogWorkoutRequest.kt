/*
 * Request body for logging a finished workout: workout metadata plus its completed sets as
 * CompletedWorkoutExercise entries. Every parameter has a default, so callers can build an empty
 * request and fill fields later.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

/**
 * Date and status are plain strings with no format checked here. The list default is a new
 * ArrayList for each instance, so appends never reach another request.
 */
class LogWorkoutRequest(
    @field:SerializedName("date") var date: String? = null,
    @field:SerializedName("workoutId") var workoutId: String? = null,
    @field:SerializedName("difficultyRating") var difficultyRating: Int = 0,
    @field:SerializedName("completionTime") var completionTime: Int = 0,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("description") var description: String? = null,
    @field:SerializedName("caloriesBurnt") var caloriesBurnt: Int = 0,
    @field:SerializedName("status") var status: String? = null,
    @field:SerializedName("points") var points: Int = 0,
    @field:SerializedName("completedWorkoutExercises") var completedWorkoutExercises: ArrayList<CompletedWorkoutExercise> = ArrayList(),
)
