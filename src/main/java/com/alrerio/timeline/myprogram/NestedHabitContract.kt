package com.alrerio.timeline.myprogram

import com.alrerio.api.model.habit.FetchHabitResponse

interface NestedHabitContract {
    // Contract interface definition between views (Activities/Fragments) and presenters
    // This is a contract interface between the view and presenter for the specific activity

    interface View {
        fun showHabits(fetchHabitResponse: FetchHabitResponse)
        fun showEmptyHabit()
    }

    interface Presenter {
        /**
         * Dates use "yyyy-MM-dd". The view passes the same day for both.
         */
        fun fetchHabit(fromDate: String, toDate: String)
        /**
         * Fetches a coached customer's habits for one day.
         */
        fun fetchCustomerHabit(userId: String, date: String)
    }
}
