/*
 * Loads the assigned meals for one day and tells a NestedNutritionContract view whether there is
 * anything to show. Each fetch builds a Retrofit call carrying the session's auth token and
 * enqueues it. The callback then calls either showNutrition or showEmptyNutrition. One method
 * reads the user id from the session, and the other takes a customer's id.
 */
package com.alrerio.timeline.myprogram

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.CheckMealsResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NestedNutritionPresenter(viewOut: NestedNutritionContract.View, context: Context) :
    NestedNutritionContract.Presenter {
    var context = context
    var view = viewOut
    val apiClient = ApiClient()
    /**
     * The user id and token are read from this session at each fetch.
     */
    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchNutrition(date: String) {
        // The same date is passed as both ends of the range, so the request covers a single day. A
        // null user id in the session throws here, before any request is made.
        val call = apiClient.apiService.fetchAssignedMeal(
            sessionManager?.userId!!,
            date,
            date,
            "${sessionManager?.fetchAuthToken()}"
        )
        // enqueue returns at once. On Android, Retrofit delivers the callbacks later on the main
        // thread, where the toast and view calls run.
        call.enqueue(object : Callback<CheckMealsResponse> {
            // A network failure shows a toast and an empty day.
            override fun onFailure(call: Call<CheckMealsResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                    .show()
                view.showEmptyNutrition()
            }

            override fun onResponse(
                call: Call<CheckMealsResponse>,
                response: Response<CheckMealsResponse>
            ) {
                try {
                    when (response.code()) {
                        200 -> {
                            // A 200 with totalCount 3 shows the body, and one with totalCount 0
                            // shows the empty state. A null body throws at the !! and lands in the
                            // catch.
                            if (response.body()!!.totalCount > 0) {
                                view.showNutrition(response.body()!!)
                            } else {
                                view.showEmptyNutrition()
                            }
                        }
                        else -> {
                            // Any other status, such as 401 or 500, shows the empty state with no
                            // message.
                            view.showEmptyNutrition()
                        }
                    }
                } catch (e: Exception) {
                    // Only a toast is shown here, so the view keeps whatever it displayed before
                    // the call.
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun fetchCustomerNutrition(userId: String, date: String) {
        // This uses the customer endpoint with the caller's userId. Only the token comes from the
        // session.
        val call = apiClient.apiService.fetchCustomerAssignedMeal(
            userId,
            date,
            date,
            "${sessionManager?.fetchAuthToken()}"
        )
        call.enqueue(object : Callback<CheckMealsResponse> {
            override fun onFailure(call: Call<CheckMealsResponse>, t: Throwable) {
                Toast.makeText(context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                    .show()
                // Unlike fetchNutrition, this also logs the failure cause under the nutritionData
                // tag.
                Log.e("nutritionData", t.message.toString())
                view.showEmptyNutrition()
            }

            override fun onResponse(
                call: Call<CheckMealsResponse>,
                response: Response<CheckMealsResponse>
            ) {
                try {

                    when (response.code()) {
                        200 -> {
                            if (response.body()!!.totalCount > 0) {
                                view.showNutrition(response.body()!!)
                            } else {
                                view.showEmptyNutrition()
                            }
                        }
                        else -> {
                            view.showEmptyNutrition()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

}
