/*
 * Loads graph data and meal statistics for a user and hands them to a TodaysResultContract.View.
 * Each fetch shows the shared progress dialog and enqueues an asynchronous Retrofit call carrying
 * the session's auth token. The dialog is dismissed in whichever callback runs. Only HTTP 200
 * bodies reach the view, and failures or errors while delivering a body produce a generic toast.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast

import com.alrerio.api.ApiClient
import com.alrerio.api.model.dailyInfo.GraphAPIResponse
import com.alrerio.api.model.meal.MealStatsResponse
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TodaysResultPresenter(viewOut: TodaysResultContract.View, context: Context) : TodaysResultContract.Presenter {

    val context: Context
    var view: TodaysResultContract.View
    val apiClient: ApiClient
    var sessionManager: SessionManager?
    var loadingDialog: KProgressHUD?

    init {
        this.context = context
        this.view = viewOut
        this.apiClient = ApiClient()
        sessionManager = SessionManager(context)
        // Built once here and shared by both fetches; the !! calls below rely on it still being
        // non-null.
        loadingDialog = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
    }

    override fun fetchGraphData(userId: String, fromDate: String, toDate: String) {
        loadingDialog!!.show()
        // toString() on a null token, or on a missing session manager, sends the literal text
        // "null" rather than omitting the value.
        apiClient.getApiService().fetchGraphData(
            userId,
            fromDate,
            toDate,
            sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<GraphAPIResponse> {
                // A network failure clears the dialog and shows the generic toast.
                override fun onFailure(call: Call<GraphAPIResponse>, t: Throwable) {
                    loadingDialog!!.dismiss()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<GraphAPIResponse>,
                    response: Response<GraphAPIResponse>
                ) {
                    loadingDialog!!.dismiss()
                    try {
                        // Any other status, such as 401 or 500, only dismisses the dialog, so the
                        // view gets no callback and no toast.
                        if (response.code() == 200) {
                            // A 200 with an empty body makes !! throw, and the catch turns that
                            // into the toast, as it does for exceptions thrown inside
                            // showGraphData.
                            view.showGraphData(response.body()!!)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }

            })
    }

    override fun fetchMealStats(userId: String, date: String) {
        loadingDialog!!.show()
        // The same date fills both date positions, and "" + token gives "null" when no token is
        // available, as in fetchGraphData.
        apiClient.getApiService().fetchMealsStats(
            userId,
            date,
            date,
            "" + sessionManager?.fetchAuthToken()
        ).enqueue(object : Callback<MealStatsResponse> {
            override fun onFailure(call: Call<MealStatsResponse>, t: Throwable) {
                loadingDialog!!.dismiss()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<MealStatsResponse>,
                response: Response<MealStatsResponse>
            ) {
                loadingDialog!!.dismiss()
                try {
                    if (response.code() == 200) {
                        view.showMealStats(response.body()!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }
}
