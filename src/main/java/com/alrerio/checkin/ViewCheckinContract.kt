/*
 * Pairs a view that displays a fetched check-in list with a presenter that loads one for a user
 * and a date range.
 */
package com.alrerio.checkin

import com.alrerio.api.model.checkin.CheckInListResponse

interface ViewCheckinContract {

    interface View {
        fun showCheckins(checkInListResponse: CheckInListResponse)
    }

    interface Presenter {
        fun fetchCheckins(userId: String, fromDate: String, toDate: String)
    }
}
