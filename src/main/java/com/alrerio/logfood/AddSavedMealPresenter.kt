/*
 * Sends a saved-meal request to the server with the session's auth token and reports the outcome
 * back to the view. The call is enqueued asynchronously, so addSavedMeal returns at once and the
 * view's callbacks run later. Status 200 leads to success. Any other status, a network error or an
 * exception while handling the reply leads to failure. Each failure path also shows its own toast
 * through the stored context.
 */
package com.alrerio.logfood

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.AddNewMealResponse
import com.alrerio.api.model.meal.AddSavedMealRequest
import com.alrerio.util.SessionManager
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSavedMealPresenter(
    viewOut: AddSavedMealContract.View,
    val context: Context
) : AddSavedMealContract.Presenter {
    var sessionManager: SessionManager? = null
    var view: AddSavedMealContract.View

    val apiClient: ApiClient

    init {
        sessionManager = SessionManager(context)
        apiClient = ApiClient()
        view = viewOut
    }

    override fun addSavedMeal(addSavedMealRequest: AddSavedMealRequest) {
        Log.e("addSavedMeal",Gson().toJson(addSavedMealRequest))

        val call: Call<AddNewMealResponse> =
            apiClient.apiService.createSavedMeal(
                addSavedMealRequest,
                sessionManager?.fetchAuthToken().toString()
            )
        call.enqueue(object : Callback<AddNewMealResponse> {
            override fun onFailure(call: Call<AddNewMealResponse>, t: Throwable) {
                Toast.makeText(context,"Meal Saved Failed",Toast.LENGTH_SHORT).show()
                view.addSavedMealFailed()
            }

            override fun onResponse(
                call: Call<AddNewMealResponse>,
                response: Response<AddNewMealResponse>
            ) {
                Log.e("addSavedMeal2", response.code().toString())
                try {

                    // Only 200 counts as success; another 2xx code such as 201 goes to the failure
                    // path.
                    if (response.code() == 200) {
                        view.addSavedMealSuccess()
                    } else {
                        Log.e("addSavedMeal1", response.errorBody()?.string().toString())

                        Toast.makeText(context,"Meal Saved Failed",Toast.LENGTH_SHORT).show()
                        view.addSavedMealFailed()
                    }

                } catch (e: Exception) {
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                    view.addSavedMealFailed()
                }
            }
        })


    }
}
