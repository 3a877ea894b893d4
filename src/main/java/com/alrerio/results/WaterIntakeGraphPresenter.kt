/*
 * Fetches graph data for a water-intake screen and passes successful results to its
 * WaterIntakeGraphContract.View. The request runs asynchronously through Retrofit with the
 * session's auth token, and unlike TodaysResultPresenter it shows no progress dialog. Only HTTP
 * 200 bodies are forwarded. Transport failures and errors while delivering a body both end in a
 * generic toast.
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

class WaterIntakeGraphPresenter(viewOut: WaterIntakeGraphContract.View, context: Context) : WaterIntakeGraphContract.Presenter {

    val context: Context
    var view: WaterIntakeGraphContract.View
    val apiClient: ApiClient
    var sessionManager: SessionManager?


    init {
        this.context = context
        this.view = viewOut
        this.apiClient = ApiClient()
        sessionManager = SessionManager(context)
    }

    /**
     * A null token becomes the literal string "null" through toString() before it is sent.
     */
    override fun fetchGraphData(userId: String, fromDate: String, toDate: String) {
        apiClient.getApiService().fetchGraphData(
            userId,
            fromDate,
            toDate,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<GraphAPIResponse> {
                override fun onResponse(
                    call: Call<GraphAPIResponse>,
                    response: Response<GraphAPIResponse>
                ) {
                    try {
                        // Non-200 statuses are dropped silently, while a null body fails the !!
                        // and is reported through the catch.
                        if (response.code() == 200) {
                            view.showGraphData(response.body()!!)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
