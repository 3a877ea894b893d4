/*
 * Fetches habit entries from the API for a date range and tells the view to show them or show an
 * empty state. Each fetch method enqueues an asynchronous Retrofit call with the stored auth
 * token. The shared callback logic shows habits on a 200 with a positive totalCount and an empty
 * state on a 200 with zero. On a 401 it logs the user out through logOutExpiredSession, and on
 * other codes it shows the empty state plus a toast.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.habit.FetchHabitResponse
import com.alrerio.login.LoginActivity
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NestedHabitPresenter(viewOut: NestedHabitContract.View, var context: Context) :
    NestedHabitContract.Presenter {

    var view: NestedHabitContract.View = viewOut
    val apiClient: ApiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchHabit(fromDate: String, toDate: String) {
        // Uses the session's own user id, so the double-bang throws if sessionManager was set to
        // null.
        apiClient.apiService.fetchHabits(sessionManager!!.userId, fromDate, toDate,
             sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<FetchHabitResponse> {
                override fun onResponse(
                    call: Call<FetchHabitResponse>,
                    response: Response<FetchHabitResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                           // A null body or totalCount throws here, and the catch below only shows
                           // a toast, so the view is left unchanged.
                           if (response!!.body()!!.totalCount!!>0) {
                               view.showHabits(response!!.body()!!)
                           }else{
                               view.showEmptyHabit()

                           }

                        } else if (response.code() == 401) {
                            // A 401 means the server rejected the token, so the session is ended
                            // instead of showing data.
                            logOutExpiredSession()
                        } else {
                            view.showEmptyHabit()
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                // Retrofit calls this only when no HTTP response arrived, such as a network or IO
                // error; error status codes go to onResponse.
                override fun onFailure(call: Call<FetchHabitResponse>, t: Throwable) {
                    view.showEmptyHabit()
                    Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                }
            })
    }
    override fun fetchCustomerHabit(userId: String, date: String) {

        // Passes the same date as both bounds, so it fetches a single day, and uses the given
        // userId instead of the session's.
        apiClient.apiService.fetchHabits(userId, date, date,
            sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<FetchHabitResponse> {
                override fun onResponse(
                    call: Call<FetchHabitResponse>,
                    response: Response<FetchHabitResponse>
                ) {
                    try {
                        if (response.code() == 200) {
                            if (response!!.body()!!.totalCount!!>0) {
                                view.showHabits(response!!.body()!!)
                            }else{
                                view.showEmptyHabit()

                            }

                        } else if (response.code() == 401) {
                            logOutExpiredSession()
                        } else {
                            view.showEmptyHabit()
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<FetchHabitResponse>, t: Throwable) {
                    view.showEmptyHabit()
                    Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
                }
            })
    }

    // Session expired: log out and return to the login screen.
    private fun logOutExpiredSession() {
        // Clears the logged-in flag first so the app does not treat the session as active once the
        // login screen opens.
        sessionManager!!.setLoggedIn(false)
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to screens that
        // need the expired session.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
