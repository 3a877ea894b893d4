/*
 * Fetches a date range's completed meal dates with Retrofit and hands the result back to the view.
 * The request is queued asynchronously, and the callback either passes the 200 body on or, for
 * other codes and network failures, shows a toast and sends an empty list so the view still
 * redraws. The session is read in init for the auth token sent with each call.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.util.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MealsCompletedPresenter(
    val viewOut: MealsCompletedContract.View, val context: Context
) : ViewModel(), MealsCompletedContract.Presenter {

    val apiClient = ApiClient()
    var sessionManager: SessionManager? = null

    init {
        sessionManager = SessionManager(context)
    }

    override fun fetchMealStats(fromDate: String, toDate: String, userId: String) {
        // Arguments are passed as user id, start date, end date, then the token string.
        val callMealStats = apiClient.getApiService().fetchCompletedMealDates(userId,fromDate, toDate,  "" + sessionManager?.fetchAuthToken())
        callMealStats.enqueue(object : Callback<MealStatsResponse> {
            override fun onResponse(call: Call<MealStatsResponse>,
                                    response: Response<MealStatsResponse>) {
                // An exception here, such as a null body or one thrown inside showMealStats, is
                // only toasted, so the view is not redrawn on that path.
                try {
                    when {
                        response.code() == 200 -> {
                            viewOut.showMealStats(response.body()!!)
                        }
                        else -> showFailure()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Network or parsing failures take the same path as non-200 codes.
            override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
                showFailure()
            }
        })
    }

    // The month already named is drawn with no day marked, so the previous month's days do not
    // stay under its name, and the failure is told.
    private fun showFailure() {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
        viewOut.showMealStats(MealStatsResponse().apply { list = emptyList() })
    }
}
