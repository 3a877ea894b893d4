/*
 * Reports a finished activity to the server and turns the outcome into a view callback. HTTP 200
 * calls `showMarkedAsDone`; any other status code or a transport failure calls `errorOccured`.
 */
package com.alrerio.cards

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RunCardPresenter(viewOut : RunCardContract.View,val context : Context) : RunCardContract.Presenter {

    var view : RunCardContract.View
    val apiClient : ApiClient = ApiClient()
    var sessionManager : SessionManager? = SessionManager(context)

    init {
        this.view = viewOut
    }


    override fun markActivityDone(activityId: String) {
        // Sends the id with the stored auth token; `enqueue` runs the request asynchronously and
        // answers through the callback below.
        apiClient.getApiService().logActivity(activityId,sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            try {
                    // Only exactly 200 counts as success; a 201, for example, goes to
                    // `errorOccured`.
                    if(response.code() == 200){
                        view.showMarkedAsDone()
                    }
                    else{
                        view.errorOccured()
                    }

                } catch (e:
            Exception) {
                // Catches exceptions thrown from inside the view callbacks and shows a short toast
                // instead.
                Toast.makeText(context,"Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.d("Error in trainer fetch",t.message.toString())
            view.errorOccured()
        }

    })
    }
}
