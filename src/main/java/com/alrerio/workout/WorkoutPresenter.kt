/*
 * Loads the workouts assigned to one user for a single day and hands the outcome to the view. The
 * request is queued asynchronously. On a response, the view gets the full body only when the
 * status is 200, the count is positive and the first entry's program has workouts. Every other
 * response, and any exception while reading the body, shows the empty state. A transport failure
 * shows a toast and dismisses the loading indicator.
 */
package com.alrerio.workout

import android.content.Context
import android.widget.Toast
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkoutPresenter(viewOut: WorkoutContract.View, context: Context) : WorkoutContract.Presenter {

    var context: Context = context
    var view: WorkoutContract.View = viewOut
    val apiClient = ApiClient()
    /**
     * Nullable, but assigned in init, so the non-null assertion in fetchWorkout holds once
     * construction finishes.
     */
    var sessionManager: SessionManager? = null

    init {
        sessionManager = SessionManager(this.context)
    }

    override fun fetchWorkout(date: String) {
        // While a coach is viewing, the selected customer's id replaces the session user's id. The
        // same date is passed as both range arguments, so the request covers one day.
        val call = apiClient.apiService.fetchAssignedWorkouts(
            (if (ACApp.isCoachViewing) ACApp.selectedCustomerUserId else sessionManager!!.userId).toString(),
            date,
            date,
            sessionManager?.fetchAuthToken().toString()
        )

        call.enqueue(object : Callback<CheckWorkoutResponse> {
            override fun onResponse(
                call: Call<CheckWorkoutResponse>,
                response: Response<CheckWorkoutResponse>
            ) {
                try {
                    // Only exactly 200 is treated as success; a 204, for example, goes to the
                    // empty view.
                    if (response.code() == 200) {
                        if (response.body()!!.totalCount > 0) {
                            // Only the first list entry is checked. A null anywhere in this chain
                            // throws, and the catch below handles it.
                            if (response.body()!!.list!![0].programId!!.programWorkouts!!.isNotEmpty()) {
                                view.showWorkout(response.body()!!)
                            } else {
                                view.showEmptyWorkout()
                            }
                        } else {
                            view.showEmptyWorkout()
                        }
                    } else {
                        view.showEmptyWorkout()
                    }
                } catch (e: Exception) {
                    // This turns any parsing or null failure into the empty state plus a generic
                    // toast.
                    view.showEmptyWorkout()
                    Toast.makeText(
                        this@WorkoutPresenter.context,
                        "Something went wrong", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                Toast.makeText(
                    this@WorkoutPresenter.context,
                    this@WorkoutPresenter.context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
                // This shows a toast and dismisses loading but does not call showEmptyWorkout.
                view.dismissLoading()
            }

        })
    }

}
