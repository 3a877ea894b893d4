/*
 * Sends add-food and custom-meal requests through ApiClient's service, passing the stored auth
 * token. A shared KProgressHUD spinner shows while a call is in flight. Each Retrofit callback
 * dismisses the spinner before reporting to the view: addNewFood counts only HTTP 201 as success,
 * and addNewMeal counts only 200. A network failure calls the matching failed callback, and any
 * exception thrown while reporting becomes a generic toast.
 */
package com.alrerio.logfood

import android.content.Context
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.AddNewCustomMealRequest
import com.alrerio.api.model.meal.AddNewFoodRequest
import com.alrerio.api.model.meal.NewCustomMealAddedResponse
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewFoodPresenter(viewOut: AddNewFoodContract.View, context : Context) : AddNewFoodContract.Presenter {
    var counter =0
    var nutritionCounter = 0
    var view = viewOut
    val context = context
    val apiClient = ApiClient()
    /**
     * fetchAuthToken().toString() on a nullable receiver gives the text "null" when the manager or
     * token is null, and that text is what gets sent.
     */
    var sessionManager: SessionManager? = SessionManager(context)
    /**
     * One spinner serves both calls; it is built on the presenter's context.
     */
    val loadingDialog = KProgressHUD.create(context)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setLabel("Please wait")
        .setAnimationSpeed(2)
        .setDimAmount(0.5f)

    override fun addNewFood(addNewFoodRequest: AddNewFoodRequest) {
        loadingDialog.show()
        apiClient.apiService.addNewFood(addNewFoodRequest, sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    loadingDialog.dismiss()
                    try{
                        // Only 201 counts as success; any other code tells the view it failed.
                        if(response.code() == 201)
                            view.addNewFoodSuccess()
                        else
                            view.addNewFoodFailed()
                    }
                    catch (e: Exception){
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                // Network failures close the HUD and tell the view.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    loadingDialog.dismiss()
                    view.addNewFoodFailed()
                }
            })
    }

    override fun addNewMeal(addNewCustomMealRequest: AddNewCustomMealRequest) {
        loadingDialog.show()
        apiClient.apiService.createNewCustomMeal(addNewCustomMealRequest, sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<NewCustomMealAddedResponse> {
                override fun onResponse(call: Call<NewCustomMealAddedResponse>, response: Response<NewCustomMealAddedResponse>) {
                    loadingDialog.dismiss()
                    try{
                        if(response.code() == 200)
                            // The !! throws on an empty body, and the catch below also takes
                            // exceptions from the view's own success handling, such as an
                            // unparsable serving count.
                            view.addNewMealSuccess(response.body()!!)
                    }
                    catch (e: Exception){
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

                // Runs when no HTTP response arrived at all.
                override fun onFailure(call: Call<NewCustomMealAddedResponse>, t: Throwable) {
                    loadingDialog.dismiss()
                    view.addNewMealFailed()
                }
            })
    }
}
