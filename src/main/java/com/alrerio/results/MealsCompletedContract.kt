package com.alrerio.results

import com.alrerio.api.model.meal.MealStatsResponse

interface MealsCompletedContract {
    interface Presenter {
        /**
         * The dates arrive as strings in COMMON_DATE_FORMAT.
         */
        fun fetchMealStats(fromDate: String, toDate: String, userId: String)
    }
    interface View {
        /**
         * Called with the body of an HTTP 200 response, or with an empty list when the fetch fails.
         */
        fun showMealStats(mealStatsResponse: MealStatsResponse)
    }
}
