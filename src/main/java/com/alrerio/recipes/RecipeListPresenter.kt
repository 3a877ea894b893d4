/*
 * Runs recipe searches over Retrofit and reports the outcome to the view. Each searchRecipes call
 * cancels the request still pending, then builds a new one with fixed type and flag values plus
 * the stored auth token, and enqueues it. The callbacks clear the stored call and pass a
 * successful body to the view along with the isPagination flag. Loading is hidden on every outcome
 * except a failure caused by cancellation.
 */
package com.alrerio.recipes

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.meal.FoodSearchResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecipeListPresenter(viewOut: RecipeListContract.View, val context: Context) :
    ViewModel(), RecipeListContract.Presenter {

    var view: RecipeListContract.View = viewOut
    val apiClient: ApiClient = ApiClient()
    /**
     * Holds the pending request so that a newer search can cancel it; the callbacks reset it to
     * null once a call finishes.
     */
    var apiCallRecipes: Call<FoodSearchResponse>? = null
    var sessionManager: SessionManager? = SessionManager(context)

    override fun searchRecipes(
        name: String?,
        foodType: String?,
        vegan: String?,
        offset: Int,
        limit: Int,
        isPagination: Boolean
    ) {
        // Cancel any search still in flight before starting a new one
        if (apiCallRecipes != null) {
            apiCallRecipes!!.cancel()
        }
        apiCallRecipes = apiClient.apiService.searchRecipes(
            name,
            "RECIPES",
            vegan,
            foodType,
            offset,
            limit,
            "NO",
            sessionManager?.fetchAuthToken().toString()
        )

        apiCallRecipes!!.enqueue(object : Callback<FoodSearchResponse> {
            override fun onFailure(call: Call<FoodSearchResponse>, t: Throwable) {
                // Retrofit reports a cancelled call through onFailure. Skipping that case stops a
                // superseded search from nulling the newer call or showing an error toast.
                if (!call.isCanceled) {
                    apiCallRecipes = null
                    Toast.makeText(
                        context, context.getString(R.string.internet_error), Toast.LENGTH_SHORT
                    ).show()
                    view.hideLoading()
                }
            }

            override fun onResponse(
                call: Call<FoodSearchResponse>,
                response: Response<FoodSearchResponse>
            ) {
                apiCallRecipes = null
                try {
                    if (response.isSuccessful) {
                        // A null body makes the !! throw, which is caught below and shown as a
                        // generic error toast.
                        view.showFoodSearchResult(response.body()!!, isPagination)
                        view.hideLoading()
                    } else {
                        // A non-success HTTP status only ends loading; no message is shown.
                        view.hideLoading()

                    }
                } catch (e: Exception) {
                    Log.e("searchRecipes", e.stackTrace.toString())
                    Toast.makeText(
                        context,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    view.hideLoading()
                }
            }
        })
    }
}
