/*
 * Loads check-in statistics and graph data for a user and a date range, and passes each result to
 * the steps graph view. The two requests are independent: each is enqueued with Retrofit using the
 * session's auth token, and either one may finish first. The view must therefore accept
 * showCheckins and showGraphData in any order. Both callbacks handle responses the same way,
 * sending a 200 body to the view and showing a short toast on errors.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StepsGraphPresenter(viewOut: StepsGraphContract.View, val context: Context) :
    StepsGraphContract.Presenter {
    /**
     * Because this is a var, reassigning it changes which view receives results that arrive later,
     * including results from calls already enqueued.
     */
    var view = viewOut

    val apiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchCheckins(userId: String, fromDate: String, toDate: String) {
        // The caller's userId is sent unchanged; only the auth token comes from the session.
        val webService = apiClient.apiService.fetchCheckinStatistics(
            userId, fromDate,
            toDate, sessionManager?.fetchAuthToken().toString()
        )

        webService.enqueue(object : Callback<CheckinStatsResponse> {
            override fun onResponse(
                call: Call<CheckinStatsResponse>,
                response: Response<CheckinStatsResponse>
            ) {
                try {
                    // Only a 200 reaches the view. A null body or an exception from the view is
                    // logged and shown as a toast, as are failures in onFailure.
                    if (response.code() == 200) {
                        view.showCheckins(response.body()!!)
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun fetchGraphData(userId: String, fromDate: String, toDate: String) {
        val webService = apiClient.apiService.fetchGraphData(
            userId, fromDate,
            toDate, sessionManager?.fetchAuthToken().toString()
        )

        webService.enqueue(object : Callback<GraphAPIResponse> {
            override fun onResponse(
                call: Call<GraphAPIResponse>,
                response: Response<GraphAPIResponse>
            ) {
                try {
                    // Other status codes, such as 401 or 500, end here without any notice to the
                    // view or the user.
                    if (response.code() == 200) {
                        view.showGraphData(response.body()!!)
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            // Retrofit calls this for transport problems such as no network or a timeout, not for
            // error status codes, which go to onResponse.
            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
