/*
 * Fetches the assigned workouts for one date and passes a non-empty result to the view. The
 * request uses the user id and auth token from SessionManager. A non-200 status or a transport
 * failure sends the request again while counter is below 2. Since counter is never reset, the
 * presenter makes at most two retries over its whole life, not two per fetch.
 */
package com.alrerio.workout

import android.content.Context
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FullScreenWorkoutPresenter: FullScreenWorkoutContract.Presenter {
    var view : FullScreenWorkoutContract.View
    val apiClient = ApiClient()
    var sessionManager: SessionManager? = null
    var context:Context
    /**
     * Counts retries, shared by both failure paths.
     */
    var counter=0
    constructor(viewOut:FullScreenWorkoutContract.View , context: Context){
        this.view = viewOut
        this.context = context
        sessionManager = SessionManager(context)
    }
    override fun fetchWorkout(date: String) {
        // The same date fills both date arguments, so the query covers a single day. A null
        // sessionManager would throw at the !!.
        apiClient.getApiService().fetchAssignedWorkouts(sessionManager!!.userId,
            date,
            date,
            sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<CheckWorkoutResponse>{
                override fun onResponse(
                    call: Call<CheckWorkoutResponse>,
                    response: Response<CheckWorkoutResponse>
                ) {
                    // Any exception while handling the reply, including one thrown from
                    // view.showWorkout, ends in a generic toast.
                    try {

                        if (response.code() == 200) {
                            // A response with totalCount 0 leaves the view untouched, so nothing
                            // is shown.
                            if (response.body()!!.totalCount > 0) {
                                view.showWorkout(response.body()!!)
                            }
                        } else {
                            if (counter < 2) {
                                counter++
                                fetchWorkout(date)
                            }
                        }

                    } catch (e: Exception){
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }

                }

                // The toast appears on every transport failure, retried ones included.
                override fun onFailure(call: Call<CheckWorkoutResponse>, t: Throwable) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.internet_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (counter< 2) {
                        counter++
                        fetchWorkout(date)
                    }

                }

            })
    }

}
