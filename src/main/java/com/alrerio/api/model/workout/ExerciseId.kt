/*
 * Gson model of an exercise's catalogue details: planned sets, reps and weight, descriptive text,
 * and lists of muscle groups, equipment, media URLs, types and tags.
 */
package com.alrerio.api.model.workout

import com.google.gson.annotations.SerializedName

class ExerciseId {
    @SerializedName("sets")
    var sets = 0

    @SerializedName("reps")
    var reps = 0

    @SerializedName("description")
    var description: String? = null

    /**
     * This is an Int, unlike the Float in WorkoutExercise, so a fractional JSON value such as 2.5
     * makes Gson fail the parse.
     */
    @SerializedName("weights")
    var weights = 0

    /**
     * This defaults to an empty string rather than null, so a missing key leaves "".
     */
    @SerializedName("weightUnit")
    var weightUnit = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("exerciseId")
    var exerciseId: String? = null

    @SerializedName("points")
    var points = 0

    @SerializedName("muscleGroups")
    var muscleGroups: List<String>? = null

    @SerializedName("equipments")
    var equipments: List<String>? = null

    @SerializedName("imageUrls")
    var imageUrls: List<String>? = null

    @SerializedName("types")
    var types: List<String>? = null

    @SerializedName("videoUrls")
    var videoUrls: List<String>? = null

    /**
     * Elements are typed Any, so Gson fills them with generic values: maps for objects, strings,
     * and doubles for numbers.
     */
    @SerializedName("tags")
    var tags: List<Any>? = null
}
