/*
 * Loads body stats for the graph screen over Retrofit and hands each result to the view. Each
 * fetch enqueues its own asynchronous call with the session's auth token, so the two can finish in
 * any order and neither waits for the other. Only an HTTP 200 reaches the view; other codes are
 * dropped with no message, while thrown exceptions and network failures show a toast.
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

class BodyStatsGraphPresenter(viewOut : BodyStatsGraphContract.View, context : Context) : BodyStatsGraphContract.Presenter {

    var view     : BodyStatsGraphContract.View        = viewOut
    val apiClient: ApiClient                          = ApiClient()
    val context  : Context                            = context
    /**
     * Held as nullable, so a null manager or a null token reaches the API as the text "null"
     * through toString.
     */
    var sessionManager: SessionManager?               = SessionManager(context)

    override fun fetchGraphData(userId : String, fromDate : String, toDate : String){
        apiClient.getApiService().fetchGraphData(userId, fromDate, toDate, sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<GraphAPIResponse> {
            override fun onResponse(call: Call<GraphAPIResponse>, response: Response<GraphAPIResponse>) {
                try{
                    // A 200 with no body makes the !! below throw, which the catch turns into the
                    // toast instead of a crash.
                    if (response.code() == 200) {
                        view.showGraphData(response.body()!!)
                    }
                } catch(e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()

                }
            }
            // A network failure leaves the view untouched and shows a toast.
            override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                t.printStackTrace()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun fetchCurrentBodyStats(userId : String, fromDate : String, toDate : String){
        apiClient.getApiService().fetchCheckinStatistics(userId, fromDate, toDate, sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<CheckinStatsResponse> {
            override fun onResponse(call: Call<CheckinStatsResponse>, response: Response<CheckinStatsResponse>) {
                try{
                    if (response.code() == 200) {
                        // A null at any link among body, bodyStatistics or currentMeasurement
                        // throws here and ends in the same toast, leaving the view's current info
                        // as it was.
                        view.showCurrentInfo(response.body()!!.bodyStatistics!!.currentMeasurement!!)
                    }
                } catch(e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()

                }
            }
            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {
                t.printStackTrace()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })

    }

}
