/*
 * Defines how the specific-date check-in screen and its presenter talk: a fetch for one date or
 * for a date range, each answered by its own showCheckins overload.
 */
package com.alrerio.checkin

import com.alrerio.api.model.checkin.CheckinDetailResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse

interface ViewSpecificDateContract {

    interface Presenter {
        fun fetchCheckins(userId : String , data : String)
        fun fetchCheckins(userId : String , fromDate : String , toDate : String)
    }

    interface View {
        fun showCheckins(checkinDetailResponse: CheckinDetailResponse)
        fun showCheckins(checkinStatsResponse: CheckinStatsResponse)
    }

}
