/*
 * Gson-mapped description of one workout: its name, description, points and round, the lists of
 * equipment, health conditions, injury histories and types it relates to, and the exercise groups
 * it is made of.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class WorkoutId {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("equipments")
    var equipments: List<Any>? = null

    @SerializedName("healthConditions")
    var healthConditions: List<Any>? = null

    @SerializedName("injuryHistories")
    var injuryHistories: List<Any>? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * If the JSON lacks "points" or "round", the field keeps its 0 initializer, because Gson
     * builds the object with the no-arg constructor and fills only the keys present.
     */
    @SerializedName("points")
    var points: Int = 0

    @SerializedName("round")
    var round: Int = 0

    @SerializedName("types")
    var types: List<Any>? = null

    @SerializedName("workoutExerciseGroups")
    var workoutExerciseGroups: List<WorkoutExerciseGroup>? = null

    @SerializedName("workoutId")
    var workoutId: String? = null
}
