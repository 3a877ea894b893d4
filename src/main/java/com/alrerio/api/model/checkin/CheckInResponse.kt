/*
 * Holds one daily check-in record as Gson reads it from JSON, with calorie burn and progress
 * photos nested as their own objects. Each property's JSON key comes from its SerializedName
 * annotation, so a Kotlin property can be renamed safely as long as the annotation keeps the
 * server's key.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

/**
 * Numeric-looking values such as caloriesInTake, bpm, bmi and the task counts are typed String,
 * while steps, maxSteps, waterIntake and maxSleepTime are Int. Changing any of these types changes
 * which JSON values Gson accepts.
 */
data class CheckInResponse(

    @SerializedName("dailyCheckInId")
    var dailyCheckInId: String,

    @SerializedName("userId")
    var userId: String,

    @SerializedName("caloriesBurnt")
    var caloriesBurnt: CaloriesBurnt,

    @SerializedName("caloriesInTake")
    var caloriesInTake: String,

    @SerializedName("progressPhoto")
    var progressPhoto: ProgressPhoto,

    @SerializedName("steps")
    var steps: Int,

    @SerializedName("maxSteps")
    var maxSteps: Int,

    @SerializedName("waterIntake")
    var waterIntake: Int,

    @SerializedName("bpm")
    var bpm: String,

    @SerializedName("sleepTime")
    var sleepTime: String,

    @SerializedName("maxSleepTime")
    var maxSleepTime: Int,

    @SerializedName("heartRate")
    var heartRate: String,

    @SerializedName("bmi")

    var bmi: String,

    @SerializedName("totalTasks")
    var totalTasks: String,

    @SerializedName("completedTasks")
    var completedTasks: String,

    @SerializedName("completedWorkouts")
    var completedWorkouts: String,

    @SerializedName("scheduleAt")
    var scheduleAt: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("pastWeekAbleWorkout")
    var pastWeekAbleWorkout: String,

     @SerializedName("pastWeekAbleDiet")
    var pastWeekAbleDiet: String,

     @SerializedName("pastWeekChallenges")
    var pastWeekChallenges: String,

     @SerializedName("pastWeekAchievements")
    var pastWeekAchievements: String,

     @SerializedName("pastWeekSleepCycleHydrationAppetite")
    var pastWeekSleepCycleHydrationAppetite: String,

    @SerializedName("checkInDate")
    var checkInDate: String,

    @SerializedName("createdBy")
    var createdBy: String,

    @SerializedName("createdAt")
    var createdAt: String,

    @SerializedName("updatedAt")
    var updatedAt: String
) {
    // Only walk is a Double. Gson rejects a fractional number such as 1.5 for run, swim or
    // workout, because those fields are Int.
    data class CaloriesBurnt(

        @SerializedName("run")
        var run: Int,

        @SerializedName("swim")
        var swim: Int,

        @SerializedName("walk")
        var walk: Double,

        @SerializedName("workout")
        var workout: Int
    )

    // Each of the three photo fields maps to its own JSON key under progressPhoto.
    data class ProgressPhoto(

        @SerializedName("front")
        var front: String,

        @SerializedName("side")
        var side: String,

        @SerializedName("back")
        var back: String

    )
}
