/*
 * Loads a trainer's chat rooms and customer list from the backend and registers a push token,
 * passing results to the dashboard view. Each method builds a Retrofit service from the shared
 * apiClient, sends the auth token read through sessionManager, and enqueues the call, so results
 * arrive later in a callback. HTTP 200 sends the body to the view, and 401 shows the response
 * message and calls ACApp.logout.
 */
package com.alrerio.trainer

import android.content.Context
import android.widget.Toast

import com.alrerio.ACApp
import com.alrerio.api.ApiClient
import com.alrerio.api.ApiService
import com.alrerio.api.model.chat.FCMTokenSubscribeRequest
import com.alrerio.api.model.chat.RoomListResponse
import com.alrerio.api.model.coach.CustomerListResponse
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrainerDashboardPresenter(viewOut: TrainerDashboardContract.View, context: Context) :
    TrainerDashboardContract.Presenter {

    var context: Context
    var view: TrainerDashboardContract.View
    var sessionManager: SessionManager? = null
    val apiClient: ApiClient = ApiClient()
    var counter: Int = 0
    /**
     * The spinner is created once in init and reused, and each show() in fetchRooms is matched by
     * a dismiss() in whichever callback runs.
     */
    val loadingDialog: KProgressHUD
    init {
        this.view = viewOut
        this.context = context
        sessionManager = SessionManager(context)
        loadingDialog = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setAnimationSpeed(2)
            .setDimAmount(0.2f);
    }

    override fun fetchRooms(userId: String) {
        loadingDialog.show()
        val apiService = apiClient.getApiService()
        apiService.fetchUserRoom(userId,sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<RoomListResponse> {
                override fun onFailure(call: Call<RoomListResponse>, t: Throwable) {
                    loadingDialog.dismiss()
                    // On a network or parsing failure the view is told to stop its refresh
                    // indicator before the generic toast appears.
                    view.stopRefreshing()
                    Toast.makeText(context,"Something went wrong",
                        Toast.LENGTH_SHORT).show()
                }
                override fun onResponse(
                    call: Call<RoomListResponse>,
                    response: Response<RoomListResponse>
                ) {
                    loadingDialog.dismiss()
                    // The 401 case is handled before the try block, so the logout happens whatever
                    // the body holds.
                    if (response.code() == 401) { // Unauthorized
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                        ACApp.logout(context)
                    }
                    else {
                        try {
                            when (response.code()) {
                                200 -> {
                                    // A null body makes !! throw, and the catch below turns that
                                    // into the generic toast. Status codes other than 200 and 401
                                    // fall to the empty else and change nothing.
                                    view.setUpRoom(response.body()!!)
                                }
                                else -> {
                                }
                            }
                        } catch (e: Exception) {
                            Toast.makeText(context,"Something went wrong",
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
    }

    /**
     * Wraps the token in an FCMTokenSubscribeRequest and posts it with the auth token. Both
     * callbacks are empty, so neither outcome reaches the view or the user.
     */
    override fun setFcmToken(token: String) {
        val apiService: ApiService = apiClient.getApiService()
        val fcmTokenRequest = FCMTokenSubscribeRequest(token)
        apiService.subscribeFCMToken(fcmTokenRequest,sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<Any>,
                    response: Response<Any>
                ) {
                }
            })
    }

    override fun fetchCustomerList() {
        val apiService = apiClient.getApiService()
        // sessionManager!! throws if it is null, before any request is sent. The literal
        // "customer" is passed as the second argument.
        apiService.fetchCustomerList(sessionManager!!.userId,"customer",sessionManager?.fetchAuthToken().toString())
            .enqueue(object : Callback<CustomerListResponse> {
                override fun onResponse(
                    call: Call<CustomerListResponse>,
                    response: Response<CustomerListResponse>
                ) {
                    try {
                        when (response.code()) {
                            // Unlike in fetchRooms, the 401 case sits inside the try, so an
                            // exception raised while logging out is caught and shown as the
                            // generic toast.
                            401 -> { // Unauthorized
                                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                                ACApp.logout(context)
                            }
                            200 -> {
                                // The view is updated only when totalCount is positive, so a count
                                // of 0 leaves the view untouched.
                                if(response.body()!!.totalCount > 0) {
                                    view.showCustomers(response.body()!!)
                                }
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context,"Something went wrong",
                            Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<CustomerListResponse>, t: Throwable) {
                }
            })
    }
}
