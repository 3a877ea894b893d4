/*
 * Loads graph data for a user and a date range and hands it to the sleep graph view. The request
 * carries the session's auth token and runs through Retrofit's enqueue, so the view is called from
 * the response callback rather than from fetchGraphData.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SleepGraphPresenter(viewOut: SleepGraphContract.View, val context: Context) :
    SleepGraphContract.Presenter {
    /**
     * Because this is a var, reassigning it changes which view receives results that arrive later.
     */
    var view = viewOut

    val apiClient = ApiClient()
    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchGraphData(userId: String, fromDate: String, toDate: String) {
        // The caller's userId is sent unchanged.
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
                    // Only a 200 reaches the view. A null body or an exception from the view shows
                    // a short toast. Failures in onFailure show the same toast.
                    if (response.code() == 200) {
                        view.showGraphData(response.body()!!)
                    }

                } catch (ex: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
