/*
 * Pairs a view that receives a fetched workout with a presenter that fetches by date.
 */
package com.alrerio.workout

import com.alrerio.api.model.workout.CheckWorkoutResponse

interface FullScreenWorkoutContract {
    interface View{
        fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse)
    }
    interface Presenter{
        fun fetchWorkout(date:String)
    }
}
