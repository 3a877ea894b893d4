/*
 * Loads the signed-in user's info from the API and picks the trainer whose trainee id matches the
 * session user id. A match reaches the view as a full name and a profile image URL. An empty
 * trainer list, no match, any exception while handling the response or a network failure all end
 * in noTrainerFound, so the screen can drop its spinner.
 */
package com.alrerio.coach

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoachPresenter(val viewOut: CoachContract.View, val context: Context) : CoachContract.Presenter {

    val apiClient : ApiClient = ApiClient()
    val view = viewOut
    var sessionManager: SessionManager? = null

    init {
        sessionManager = SessionManager(context)
    }

    override fun fetchTrainer() {

        // The session manager is always created in init, so the non-null assertion on it holds;
        // the request runs asynchronously.
        apiClient.getApiService().fetchUserInfo(sessionManager!!.userId, sessionManager?.fetchAuthToken().toString()).enqueue(object : Callback<UserInfoResponse> {
            override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                try {

                    // A null body or a null trainer list throws here and falls through to the
                    // catch below.
                    val responseBody = response.body()!!

                    if(!responseBody.trainers!!.isEmpty()) {

                        var found = false
                        for (trainer in responseBody.trainers!!) {
                          // Both ids are trimmed before comparing. If no trainer matches, the
                          // view is told that no trainer was found.
                          if(trainer.traineeUserId?.trim() == sessionManager?.userId?.trim()) {
                              found = true
                              // Every matching trainer calls setTrainer, so with several matches
                              // the view receives each one in order. The name is the first and
                              // last name joined by a single space.
                              view.setTrainer(trainer.currentUserId!!.firstName.toString()+ " " + trainer.currentUserId!!.lastName, trainer.currentUserId!!.profileImage!!)
                          }
                        }
                        if (!found) {
                            view.noTrainerFound()
                        }

                    } else {
                        view.noTrainerFound()
                    }


                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    view.noTrainerFound()
                }
            }

            // Failures are logged, and the view is told that no trainer was found.
            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                Log.d("Error in logged in user fetch" , t.message.toString())
                view.noTrainerFound()
            }
        })

    }

}
