/*
 * The body for a check-in submission: user id, progress photo, body figures, a note, a date range
 * and past-week answers.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a caller names only the fields it sets, and a default Gson
 * leaves null fields out of the JSON; fromDate and toDate are plain strings whose format is up to
 * the caller.
 */
class CheckInRequest(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("progressPhoto")
    var progressPhoto: ProgressPhoto? = null,
    @SerializedName("bodyStatus")
    var bodyStatus: BodyStatus? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("fromDate")
    var fromDate: String? = null,
    @SerializedName("toDate")
    var toDate: String? = null,
    @SerializedName("pastWeekAbleWorkout")
    var pastWeekAbleWorkout: String? = null,
    @SerializedName("pastWeekAbleDiet")
    var pastWeekAbleDiet: String? = null,
    @SerializedName("pastWeekChallenges")
    var pastWeekChallenges: String? = null,
    @SerializedName("pastWeekAchievements")
    var pastWeekAchievements: String? = null,
    @SerializedName("pastWeekSleepCycleHydrationAppetite")
    var pastWeekSleepCycleHydrationAppetite: String? = null
)
