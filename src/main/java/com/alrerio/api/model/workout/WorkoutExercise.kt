/*
 * Gson model of one exercise inside a workout. It carries planned sets, reps, weight and rest, the
 * nested ExerciseId details, and the IDs of its group and workout.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class WorkoutExercise {
    @SerializedName("sets")
    var sets = 0

    @SerializedName("reps")
    var reps = 0

    @SerializedName("description")
    var description: String? = null

    /**
     * This is a Float, so fractional weights parse, unlike ExerciseId.weights.
     */
    @SerializedName("weights")
    var weights = 0f

    @SerializedName("weightUnit")
    var weightUnit = ""

    @SerializedName("rest")
    var rest = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("workoutExerciseGroupId")
    var workoutExerciseGroupId: String? = null

    @SerializedName("exerciseId")
    var exerciseId: ExerciseId? = null

    @SerializedName("points")
    var points = 0

    @SerializedName("workoutId")
    var workoutId: String? = null

    /**
     * This is typed Any, so Gson stores whatever JSON arrives as generic lists, maps, strings or
     * doubles.
     */
    @SerializedName("types")
    var types: Any? = null

    /**
     * This is typed Any rather than LastSessionLogged, so Gson yields a generic map, and callers
     * must convert it before reading fields.
     */
    @SerializedName("lastSessionLogged")
    var lastSessionLogged: Any? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("workoutExerciseId")
    var workoutExerciseId: String? = null
}
