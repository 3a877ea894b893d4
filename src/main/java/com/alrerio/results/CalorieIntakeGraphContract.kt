package com.alrerio.results

import com.alrerio.api.model.meal.MealStatsResponse

interface CalorieIntakeGraphContract {
    // Methods to display
    interface View {
        /**
         * The presenter hands over the whole MealStatsResponse without filtering it.
         */
        fun showMealStats(mealStatsResponse : MealStatsResponse)
    }
    // Methods to fetch data
    interface Presenter {
        fun fetchMealStats(userId : String, fromDate : String, toDate : String)
    }
}
