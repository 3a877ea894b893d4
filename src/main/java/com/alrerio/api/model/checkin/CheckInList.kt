/*
 * A Serializable check-in summary holding a date, two past-week answers, body figures and a
 * progress photo, all nullable.
 */
package com.alrerio.api.model.checkin

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class CheckInList : Serializable  {
    @SerializedName("checkInDate")
    var checkInDate: Date? = null

    @SerializedName("pastWeekChallenges")
    var pastWeekChallenges: String? = null

    @SerializedName("pastWeekSleepCycleHydrationAppetite")
    var pastWeekSleepCycleHydrationAppetite: String? = null

    /**
     * This is the dailyInfo BodyStatus, not the checkin BodyStatus used by CheckInRequest.
     */
    @SerializedName("bodyStatus")
    var bodyStatus: com.alrerio.api.model.dailyInfo.BodyStatus? = null

    @SerializedName("progressPhoto")
    var progressPhoto: ProgressPhotoStats? = null
        /**
         * With a private setter, only Gson's reflection can fill this, and Kotlin callers can only
         * read it.
         */
        private set
}
