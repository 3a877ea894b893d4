/*
 * Defines the workout view's callbacks for a fetched workout, an empty result and loading, plus a
 * date-based fetch.
 */
package com.alrerio.workout

import com.alrerio.api.model.workout.CheckWorkoutResponse

interface WorkoutContract {
    interface View{
        fun showWorkout(checkWorkoutResponse: CheckWorkoutResponse)
        fun showEmptyWorkout()
        fun dismissLoading()
    }
    interface Presenter{
        fun fetchWorkout(date:String)
    }
}
