/*
 * Gson model of a program: its ProgramWorkout entries, each pointing to a nested WorkoutId, plus
 * string lists describing requirements. Every field is nullable and stays null when its key is
 * absent.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class ProgramId {
    /**
     * Entries keep JSON order, and nothing here sorts them by day.
     */
    @SerializedName("programWorkouts")
    var programWorkouts: List<ProgramWorkout>? = null

    @SerializedName("programId")
    var programId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("equipments")
    var equipments: List<String>? = null

    @SerializedName("types")
    var types: List<String>? = null

    @SerializedName("healthConditions")
    var healthConditions: List<String>? = null

    @SerializedName("injuryHistories")
    var injuryHistories: List<String>? = null

}
