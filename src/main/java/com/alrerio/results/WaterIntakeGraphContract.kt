/*
 * Presenter requests a user's graph data for a date range; View receives the resulting
 * GraphAPIResponse.
 */
package com.alrerio.results

import com.alrerio.api.model.dailyInfo.GraphAPIResponse

interface WaterIntakeGraphContract {

    interface View {
        fun showGraphData(graphAPIResponse: GraphAPIResponse)
    }

    interface Presenter {
        fun fetchGraphData(userId:String,fromDate:String,toDate:String)
    }
}
