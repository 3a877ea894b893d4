/*
 * Runs the water card's two Retrofit calls asynchronously and reports each result to the view.
 * fetchTodayWater reads back a day's intake, and logWater sends a new total. Both pass the
 * session's user id and auth token, and a network failure or a non-2xx status goes to
 * errorOccured.
 */
package com.alrerio.cards

import android.content.Context
import com.alrerio.api.ApiClient
import com.alrerio.api.model.dailyInfo.ConsumedWaterResponse
import com.alrerio.api.model.dailyInfo.LogWaterRequest
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads and writes one day's water intake, in ml, for the signed-in user.
 */
class WaterCardPresenter(viewOut: WaterCardContract.View, val context: Context) : WaterCardContract.Presenter {

    /**
     * One client per presenter; its apiService serves both calls.
     */
    val apiClient = ApiClient()
    var view: WaterCardContract.View = viewOut
    var sessionManager = SessionManager(context)

    override fun fetchTodayWater(date: String) {
        // The date fills both date arguments, and toString() turns a missing token into the text
        // "null".
        apiClient.apiService.fetchTodayWater(sessionManager.userId, date, date, sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<ConsumedWaterResponse> {
                override fun onFailure(call: Call<ConsumedWaterResponse>, t: Throwable) {
                    view.errorOccured()
                }

                override fun onResponse(call: Call<ConsumedWaterResponse>, response: Response<ConsumedWaterResponse>) {
                    // Any non-2xx status, such as 401, reports an error and shows nothing.
                    if (!response.isSuccessful) {
                        view.errorOccured()
                        return
                    }
                    // A day with no check-in yet has no statistics and reads as 0 ml.
                    view.showTodayWater(response.body()?.averageStatistics?.waterInTake ?: 0)
                }
            })
    }

    override fun logWater(ml: Int, date: String) {
        // The request also carries the date twice; with an Any? body, only the status decides the
        // outcome.
        apiClient.apiService.logWater(LogWaterRequest(sessionManager.userId, ml, date, date), sessionManager.fetchAuthToken().toString())
            .enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    view.errorOccured()
                }

                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    if (response.isSuccessful) view.showWaterLogged() else view.errorOccured()
                }
            })
    }
}
