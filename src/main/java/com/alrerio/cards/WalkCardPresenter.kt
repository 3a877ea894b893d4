/*
 * Sends a request to log an activity id along with the stored auth token and reports the result
 * back to the view. Retrofit's enqueue runs the call asynchronously. A 200 reply leads to
 * showMarkedAsDone, while any other code or a network failure leads to errorOccured.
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

class WalkCardPresenter(viewOut: WalkCardContract.View, val context: Context) : WalkCardContract.Presenter {

    val apiClient = ApiClient()
    var view: WalkCardContract.View
    var sessionManager: SessionManager?

    init {
        this.view = viewOut
        this.sessionManager = SessionManager(context)
    }

    override fun markActivityDone(activityId: String) {

        // The token is converted with toString, so a null token is sent as the text "null".
        val request = apiClient.apiService.logActivity(activityId, sessionManager?.fetchAuthToken().toString())

        request.enqueue(object: Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try {

                    // Only exactly 200 counts as success; a 201, for example, goes to
                    // errorOccured.
                    if(response.code() == 200)
                    {
                        view.showMarkedAsDone()
                    }
                    else
                    {
                        view.errorOccured()
                    }

                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {

                // A failure is written to the debug log before the view is told, so it does not
                // reach the user directly.
                Log.d("Error in trainer fetch", t.message.toString())
                view.errorOccured()

            }
        })


    }

}
