/*
 * Makes the weight screen's network calls through the API client, using the session's user id and
 * auth token. Submitting a log reports success only on HTTP 201. Any other status, a failure or an
 * exception reaches the view as an error, and transport failures also show the internet error
 * toast. Fetching asks for the single newest check-in and passes a 200 body to the view; an
 * exception there shows only a toast.
 */
package com.alrerio.timeline

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.LogWeightRequest
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.util.SessionManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogWeightPresenter(
    val view: LogWeightContract.View,
    val context: Context
) : LogWeightContract.Presenter {

    val apiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)

    override fun updateLastLogWeight(logWeightRequest: LogWeightRequest) {
        Log.e("updateLastLogWeight", Gson().toJson(logWeightRequest))
        apiClient.apiService.logWeight(
            logWeightRequest, sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<Any?> {
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // The view is told first, so its HUD is dismissed before the toast appears.
                view.updateLastLogError()
                Toast.makeText(
                    context,
                    context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                try {
                    // Only 201 counts as success; a 200 or any other status goes to the error
                    // callback.
                    if (response.code() == 201) {
                        view.updateLastLogSuccessfully()
                    } else {
                        view.updateLastLogError()
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    view.updateLastLogError()
                }
            }
        })
    }

    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    override fun fetchLastLogWeight() {
        // Requests one row ordered by checkInDate descending, so the body holds the user's latest
        // check-in; the !! throws if no user id is available.
        apiClient.apiService.fetchLastLogWeight(
            sessionManager?.userId!!,
            1,
            "DESC",
            "checkInDate",
            sessionManager?.fetchAuthToken().toString()
        ).enqueue(object : Callback<GraphAPIResponse> {
            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<GraphAPIResponse>,
                response: Response<GraphAPIResponse>
            ) {
                try {
                    // A 200 with an empty body is ignored, so the view keeps its zero
                    // measurements.
                    if (response.code() == 200 && response.body() != null) {
                        view.updateLastLogValue(response.body()!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
