/*
 * Sends meal updates from the recipe-info screen and drives its loader, toasts and back navigation
 * from the responses. Both methods show the loader, enqueue a Retrofit call carrying the
 * SessionManager auth token, and hide the loader on every outcome. Only an exact 200 status closes
 * the screen through backToPreviousScreen.
 */
package com.alrerio.logfood

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.LogFoodRequest1
import com.alrerio.api.model.meal.UpdateCustomMealRequest
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceipeInfoPresenter(viewOut: ReceipeInfoContract.View, context: Context) : ReceipeInfoContract.Presenter {

    val apiClient: ApiClient = ApiClient()
    var view: ReceipeInfoContract.View
    var sessionManager: SessionManager? = null
    val context: Context
    var counter = 0

    init {
        this.view = viewOut
        this.context = context
        sessionManager = SessionManager(context)
    }

    /**
     * Sends the request through updateLoggedMeal and keeps the loader paired: it is shown here and
     * hidden on failure, on response, and in the exception path.
     */
    override fun updateCustomMeal(mealId: String, updateCustomMealRequest: UpdateCustomMealRequest) {
        view.showLoader()
        val apiService = apiClient.apiService
        apiService.updateLoggedMeal(mealId, updateCustomMealRequest, "" + sessionManager?.fetchAuthToken()).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Uses localizedMessage when present and falls back to toString, so the log line
                // always has text.
                Log.e("updateLoggedMeal", t.localizedMessage ?: t.toString())
                Toast.makeText(context, "Meal Update Failed", Toast.LENGTH_SHORT).show()
                view.hideLoader()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    // The loader is hidden before the status check, so it goes away whatever the
                    // status; the catch hides it again in case an exception was thrown first.
                    view.hideLoader()
                    if (response.code() == 200) {
                        Toast.makeText(context, "Meal Updated Successfully", Toast.LENGTH_SHORT).show()
                        // Navigation happens only on an exact 200. Any other status, including
                        // other 2xx codes, keeps the screen open with a failure toast.
                        view.backToPreviousScreen()
                    } else {
                        Toast.makeText(context, "Meal Update Failed", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.hideLoader()
                }
            }
        })
    }

    /**
     * Same loader and toast flow as updateCustomMeal, but the request goes through
     * updateLoggedMealTrainer with a LogFoodRequest1 body keyed by userMealId.
     */
    override fun updateCustomMealTrainer(userMealId: String, logFoodRequest: LogFoodRequest1) {
        view.showLoader()
        val apiService = apiClient.apiService
        apiService.updateLoggedMealTrainer(userMealId, logFoodRequest, "" + sessionManager?.fetchAuthToken()).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.e("updateCustomMealTrainer", t.localizedMessage ?: t.toString())
                // Here the loader is hidden before the toast, the reverse of updateCustomMeal's
                // failure path; both end with the loader hidden.
                view.hideLoader()
                Toast.makeText(context, "Meal Update Failed", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {
                    view.hideLoader()
                    if (response.code() == 200) {
                        Toast.makeText(context, "Meal Updated Successfully", Toast.LENGTH_SHORT).show()
                        view.backToPreviousScreen()
                    } else {
                        Toast.makeText(context, "Meal Update Failed", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.hideLoader()
                }
            }
        })
    }
}
