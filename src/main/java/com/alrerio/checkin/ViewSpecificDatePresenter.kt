/*
 * Fetches check-in data for one date or for a date range and hands a successful body to the view's
 * matching showCheckins overload. Both requests run asynchronously through Retrofit enqueue and
 * send the auth token from the session manager created in init. Errors are never passed to the
 * view; they only show a short toast.
 */
package com.alrerio.checkin

import android.content.Context
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.checkin.CheckinDetailResponse
import com.alrerio.api.model.checkin.CheckinStatsResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewSpecificDatePresenter(val viewOut: ViewSpecificDateContract.View, val context: Context) : ViewSpecificDateContract.Presenter {

    val apiClient : ApiClient = ApiClient()
    var sessionManager: SessionManager? = null

    init {
        sessionManager = SessionManager(context)
    }
    override fun fetchCheckins(userId : String , date : String) {

        // A single-date lookup reuses the detail endpoint, passing the same date as both bounds of
        // the range.
        apiClient.getApiService().fetchCheckinDetails(userId , date , date , sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<CheckinDetailResponse> {
            override fun onResponse(call: Call<CheckinDetailResponse>, response: Response<CheckinDetailResponse>) {
                try {
                    // The view is called only for HTTP 200 with at least one check-in. A zero
                    // count or any other status leaves the view unchanged, and a null body throws
                    // inside the try and ends in the toast.
                    if(response.code() == 200 && response.body()!!.totalCount > 0) {
                        viewOut.showCheckins(response.body()!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CheckinDetailResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })

    }

    override fun fetchCheckins(userId: String, fromDate: String, toDate: String) {
        apiClient.getApiService().fetchCheckinStatistics(userId, fromDate , toDate , sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<CheckinStatsResponse> {
            override fun onResponse(call: Call<CheckinStatsResponse>, response: Response<CheckinStatsResponse>) {
                try {
                    // Unlike the detail call, statistics are shown for any 200 response, with no
                    // count check.
                    if(response.code() == 200) {
                        viewOut.showCheckins(response.body()!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CheckinStatsResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
