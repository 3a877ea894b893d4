/*
 * Sends the habit log and unlog requests for the card screen and reports success back to its view.
 * Each call gets a service from the shared ApiClient, attaches the session auth token and enqueues
 * the request. Results therefore arrive later in Retrofit callbacks, not as return values. Only a
 * 200 response reaches the view, and any other status code leaves the screen unchanged.
 */
package com.alrerio.cards

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.habit.MarkHabitDoneRequest
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HabitCardPresenter(viewOut: HabitCardContract.View, val context: Context) : HabitCardContract.Presenter {

    var view: HabitCardContract.View = viewOut
    val apiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)

    override fun markDone(date:String, habit_id: String) {

        val apiService = apiClient.getApiService()
        val call =
            apiService.markHabitDone(habit_id, MarkHabitDoneRequest(date), sessionManager?.fetchAuthToken().toString())
        call.enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    if (response.code() == 200) {
                        // The id is read from a map-shaped body; any other body, or a map without
                        // "id", hands the view an empty string.
                        Log.d("habitdone",response.body().toString())
                        // The new log's id, so the next tap unlogs this log.
                        view.markDone((response.body() as? Map<*, *>)?.get("id")?.toString() ?: "")
                    }
                } catch (e: Exception) {
                    // An exception thrown while the view updates becomes a short message instead
                    // of escaping the callback.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A network failure shows a message; the request is not re-sent.
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun markUndone(userHabitLogId: String) {
        val apiService = apiClient.getApiService()
        // Deletes the log whose id the view last stored.
        val call = apiService.deleteHabitLog(userHabitLogId,sessionManager?.fetchAuthToken().toString())
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    if (response.code() == 200) {
                        view.markUndone()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
            }
        })
    }
}
