package com.alrerio.results

import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse

/**
 * MVP contract for the steps screen, covering check-in stats and graph data.
 */
interface StepsGraphContract {

    // Represents a View in a model-view-presenter (MVP) pattern.
    interface View {
        /**
         * Called with the check-in statistics for the requested user and range.
         */
        fun showCheckins(checkinStatsResponse: CheckinStatsResponse)
        fun showGraphData(graphAPIResponse: GraphAPIResponse)
    }

    // Represents a presenter in a model-view-presenter (MVP) pattern.
    interface Presenter {
        fun fetchCheckins(userId: String, fromDate: String, toDate: String)
        fun fetchGraphData(userId: String, fromDate: String, toDate: String)
    }
}
