/*
 * Defines the today's results screen: its view shows meal stats and graph data, and its presenter
 * loads meal stats for one date and graph data for a range.
 */
package com.alrerio.results

import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.meal.MealStatsResponse

interface TodaysResultContract {

    interface View {
        fun showMealStats(mealStatsResponse: MealStatsResponse)
        fun showGraphData(graphAPIResponse: GraphAPIResponse)
    }

    interface Presenter {
        fun fetchMealStats(userId: String, date: String)
        fun fetchGraphData(userId: String, fromDate: String, toDate: String)
    }
}
