/*
 * Requests meal statistics for a user and date range and hands the parsed response to the view
 * once the asynchronous call returns a 200. Non-200 responses do nothing, thrown exceptions are
 * logged and toasted, and network failures only show the toast.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CalorieIntakeGraphPresenter(viewOut : CalorieIntakeGraphContract.View, context : Context) : CalorieIntakeGraphContract.Presenter {
    var view     : CalorieIntakeGraphContract.View                        = viewOut
    val apiClient: ApiClient                          = ApiClient()
    val context  : Context                            = context
    var sessionManager: SessionManager?               = SessionManager(context)

    override fun fetchMealStats(userId : String, fromDate : String, toDate : String){
        // String concatenation turns a null manager or a null token into the text "null" rather
        // than an empty value.
        apiClient.getApiService().fetchMealsStats(userId, fromDate, toDate, ""+sessionManager?.fetchAuthToken()).enqueue(object : Callback<MealStatsResponse> {
            override fun onResponse(call: Call<MealStatsResponse>, response: Response<MealStatsResponse>) {
                try{
                    if (response.code() == 200) {
                        // An empty 200 body throws here and falls to the catch, so the view gets
                        // no stats.
                        view.showMealStats(response.body()!!)
                    }
                } catch(e: Exception){
                    e.printStackTrace()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()

                }
            }
            // A network failure leaves the view unchanged and shows a toast.
            override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
