/*
 * One daily check-in record holding activity, vitals, intake and body data, with the nested groups
 * as nullable objects.
 */
package com.alrerio.api.model.dailyInfo

import java.util.Date

class GraphList {
    var dailyCheckInId: String? = null
    var userId: UserId? = null
    /**
     * Counts such as steps and tasks are stored as floats, starting at zero.
     */
    var maxSteps = 0f
    var maxSleepTime = 0f
    var steps = 0f
    var sleepTime = 0f
    var bpm = 0f
    var heartRate = 0f
    var checkInDate: Date? = null


    var waterIntake = 0f
    var bmi = 0f
    var totalTasks = 0f
    var completedTasks = 0f
    var description: String? = null
    var caloriesInTake: CaloriesInTake? = null
    var caloriesBurnt: CaloriesBurnt? = null
    var completedWorkouts = 0f
    var bodyStatus: BodyStatus? = null
}
