/*
 * Pairs a workout view and presenter: the presenter fetches a date range or one customer's day,
 * and answers with a response or the empty state.
 */
package com.alrerio.timeline.myprogram

import com.alrerio.api.model.workout.CheckWorkoutResponse

interface NestedWorkoutContract {
    interface View{
        fun showEmptyWorkout()
        fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse)
    }
    interface Presenter{
        fun fetchWorkout(fromDate: String, toDate: String)
        fun fetchCustomerWorkout(userId: String, date: String)
    }
}
