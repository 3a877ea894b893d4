package com.alrerio.results

import com.alrerio.api.model.dailyInfo.GraphAPIResponse

/**
 * This contract carries only graph data, with no current-measurement callback like the body stats
 * one.
 */
interface CalorieBurntGraphContract {
    // Methods to display
    interface View {
        fun showGraphData(graphAPIResponse : GraphAPIResponse)
    }
    // Methods to fetch data
    interface Presenter {
        fun fetchGraphData(userId : String, fromDate : String, toDate : String)
    }
}
