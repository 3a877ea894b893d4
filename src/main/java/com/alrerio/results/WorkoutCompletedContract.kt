/*
 * Pairs the workout calendar view with a presenter that loads completed-workout dates for a date
 * range and user.
 */
package com.alrerio.results

import com.alrerio.api.model.workout.WorkoutLogHistoryResponse

interface WorkoutCompletedContract {

        interface View {
            fun showWorkoutLog(workoutLogHistoryResponse: WorkoutLogHistoryResponse)
        }
        interface Presenter {
            fun fetchWorkoutHistory(fromDate:String,toDate:String,userId:String)

        }

}
