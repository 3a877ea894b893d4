/*
 * One row of a check-in detail page: an id, a date, integer step and water counts and free-text
 * past-week answers. Unlike CheckInList it is not Serializable, so Java serialization of these
 * rows fails.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.util.Date

class CheckInDetailList {
    @SerializedName("dailyCheckInId")
    var dailyCheckInId: String? = null

    /**
     * Gson parses this into a Date with the date format of the Gson instance that reads it.
     */
    @SerializedName("checkInDate")
    var checkInDate: Date? = null

    /**
     * maxSteps and waterIntake are Int, not Float as in the statistics classes, and read 0 when
     * missing.
     */
    @SerializedName("maxSteps")
    var maxSteps = 0

    @SerializedName("waterIntake")
    var waterIntake = 0

    @SerializedName("description")
    var description: String? = null

    @SerializedName("pastWeekAbleWorkout")
    var pastWeekAbleWorkout: String? = null

    @SerializedName("pastWeekAbleDiet")
    var pastWeekAbleDiet: String? = null

    @SerializedName("pastWeekChallenges")
    var pastWeekChallenges: String? = null

    @SerializedName("pastWeekAchievements")
    var pastWeekAchievements: String? = null

    @SerializedName("pastWeekSleepCycleHydrationAppetite")
    var pastWeekSleepCycleHydrationAppetite: String? = null
}
