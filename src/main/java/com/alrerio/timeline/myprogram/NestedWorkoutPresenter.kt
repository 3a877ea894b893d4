/*
 * Loads assigned workouts and tells a NestedWorkoutContract view whether there is anything to
 * show. fetchWorkout asks for the session user over a range the caller gives. fetchCustomerWorkout
 * asks the same endpoint for a given customer on one day. Each method enqueues a Retrofit call and
 * uses the status and totalCount to choose between showWorkout and showEmptyWorkout. Only
 * fetchWorkout handles a 401, by clearing the logged-in flag and opening the login screen.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.login.LoginActivity
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NestedWorkoutPresenter(viewOut: NestedWorkoutContract.View, context: Context) :
    NestedWorkoutContract.Presenter {
    var context = context
    var view = viewOut
    val apiClient = ApiClient()
    var counter = 0
    var sessionManager: SessionManager? = SessionManager(context)
    override fun fetchWorkout(fromDate: String, toDate: String) {
        // fromDate and toDate are sent as given, so this range may span several days, unlike the
        // single-day customer fetch.
        val call = apiClient.apiService.fetchAssignedWorkouts(
            sessionManager!!.userId,
            fromDate,
            toDate,
            "${sessionManager?.fetchAuthToken()}"
        )
        call.enqueue(object : Callback<CheckWorkoutResponse> {
            override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                    .show()
                view.showEmptyWorkout()
            }

            override fun onResponse(
                call: Call<CheckWorkoutResponse>,
                response: Response<CheckWorkoutResponse>
            ) {
                try {
                    when (response.code()) {
                        200 -> {
                            // A null body throws at the !! and is handled by the catch, which
                            // still shows the empty state.
                            if (response.body()!!.totalCount > 0) {
                                view.showWorkout(response.body()!!)
                            } else {
                                view.showEmptyWorkout()
                            }
                        }
                        401 -> {
                            // Unauthorized: log out and return to the login screen
                            view.showEmptyWorkout()
                            sessionManager!!.loggedIn = false
                            val loginIntent = Intent(context, LoginActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK drops the current task's
                            // activities so the login screen becomes the only one. NEW_TASK also
                            // lets a non-Activity context start it.
                            loginIntent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(loginIntent)
                        }
                        else -> {
                            view.showEmptyWorkout()
                        }
                    }
                } catch (e: Exception) {
                    // The empty state is shown before the toast, so an exception also leaves the
                    // view in its empty state.
                    view.showEmptyWorkout()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun fetchCustomerWorkout(userId: String, date: String) {
        // This is the same endpoint as fetchWorkout, but with the caller's userId and one date as
        // both ends of the range.
        val call = apiClient.apiService.fetchAssignedWorkouts(
            userId,
            date,
            date,
            "${sessionManager?.fetchAuthToken()}"
        )
        call.enqueue(object : Callback<CheckWorkoutResponse> {
            override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                    .show()
                view.showEmptyWorkout()
            }

            override fun onResponse(
                call: Call<CheckWorkoutResponse>,
                response: Response<CheckWorkoutResponse>
            ) {
                try {
                    // There is no 401 branch here, so an unauthorized reply falls to the else
                    // branch and only empties the view.
                    when (response.code()) {
                        200 -> {
                            if (response.body()!!.totalCount > 0) {
                                view.showWorkout(response.body()!!)
                            } else {
                                view.showEmptyWorkout()
                            }
                        }
                        else -> {
                            view.showEmptyWorkout()
                        }
                    }
                } catch (e: Exception) {
                    view.showEmptyWorkout()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
