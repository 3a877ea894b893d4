/*
 * Pairs a view that renders graph data and the current measurement with a presenter that loads
 * both for one user between two date strings.
 */
package com.alrerio.results

import com.alrerio.api.model.checkin.CurrentMeasurement
import com.alrerio.api.model.dailyInfo.GraphAPIResponse

interface BodyStatsGraphContract {
    // Methods to display
    interface View {
        fun showGraphData(graphAPIResponse : GraphAPIResponse)
        fun showCurrentInfo(currentMeasurement : CurrentMeasurement)
    }
    // Methods to fetch data
    interface Presenter {
        fun fetchGraphData(userId : String, fromDate : String, toDate : String)
        fun fetchCurrentBodyStats(userId : String, fromDate : String, toDate : String)
    }
}
