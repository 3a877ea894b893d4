package com.alrerio.chat

import android.content.Context
import android.util.Log
import com.alrerio.api.ApiClient
import com.alrerio.api.model.chat.FCMTokenSubscribeRequest
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers the device's FCM token with the backend for the signed-in user.
 */
class MessagingServicePresenter(val view: MessagingServiceContract.View, val context: Context) : MessagingServiceContract.Presenter {

    override fun subscribeToken(token: String) {
        // Without a stored auth token nobody is signed in, so there is no one to subscribe for.
        val authToken = SessionManager(context).fetchAuthToken() ?: return
        ApiClient().apiService.subscribeFCMToken(FCMTokenSubscribeRequest(token), authToken)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.d("fcmtoken", t.message.toString())
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    Log.d("fcmtoken", "subscribed: ${response.code()}")
                }
            })
    }
}
