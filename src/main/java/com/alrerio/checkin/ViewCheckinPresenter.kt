/*
 * Loads a user's check-ins for a date range through Retrofit and passes a 200 response to the
 * contract's view. The call is queued asynchronously with the stored auth token. Network failures
 * and exceptions while delivering the result are logged under checkinp and shown as a short toast.
 */
package com.alrerio.checkin

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckInListResponse
import com.alrerio.util.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewCheckinPresenter(val viewOut: ViewCheckinContract.View, val context: Context) :
    ViewCheckinContract.Presenter {


    val apiClient = ApiClient()

    var sessionManager: SessionManager? = SessionManager(context)

    override fun fetchCheckins(userId: String, fromDate: String, toDate: String) {
        // A null manager or token becomes the literal text null through toString().
        val call = apiClient.getApiService().fetchCheckInList(userId,fromDate, toDate, "createdAt", "ASC", sessionManager?.fetchAuthToken().toString())
        call.enqueue(object : Callback<CheckInListResponse> {
            override fun onResponse(call: Call<CheckInListResponse>, response: Response<CheckInListResponse>) {
                try {
                    when {
                        response.code() == 200 -> {
                            // A null body throws here and lands in the catch; other status codes
                            // reach neither the view nor a toast.
                            viewOut.showCheckins(response.body()!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("checkinp", e.toString())
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CheckInListResponse>, t: Throwable) {
                Log.e("checkinp", t.toString())
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
