/*
 * Fetches calorie-burnt graph data for a user and date range and passes it to the view. The call
 * is asynchronous, the auth token comes from the session, and only a 200 reaches the view. Other
 * codes are ignored with no message, while exceptions and network failures show a toast without
 * logging anything.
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

class CalorieBurntGraphPresenter(viewOut : CalorieBurntGraphContract.View, context : Context) : CalorieBurntGraphContract.Presenter {
    var view     : CalorieBurntGraphContract.View                        = viewOut
    val apiClient: ApiClient                          = ApiClient()
    val context  : Context                            = context
    var sessionManager: SessionManager?               = SessionManager(context)

    override fun fetchGraphData(userId : String, fromDate : String, toDate : String){
        apiClient.getApiService().fetchGraphData(userId, fromDate, toDate, sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<GraphAPIResponse> {
            override fun onResponse(call: Call<GraphAPIResponse>, response: Response<GraphAPIResponse>) {
                try{
                    // A 200 with an empty body throws on the !! and lands in the catch below, so
                    // the view is not updated.
                    if (response.code() == 200){
                        view.showGraphData(response.body()!!)
                    }
                } catch(e: Exception){
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            // A network failure shows the same toast as other errors.
            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
