/*
 * Pairs a sleep graph view with a presenter that loads its data for a user and a date range.
 */
package com.alrerio.results

import com.alrerio.api.model.dailyInfo.GraphAPIResponse

interface SleepGraphContract {

    interface View {
        fun showGraphData(graphAPIResponse: GraphAPIResponse)
    }

    interface Presenter {
        fun fetchGraphData(userId: String, fromDate: String, toDate: String)
    }
}
