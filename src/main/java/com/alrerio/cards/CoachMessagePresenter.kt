/*
 * Runs the screen's network work through Retrofit, sending the session's auth token with each
 * request and reporting results to the view. Loading the trainer photo takes two chained requests:
 * user info for the given id returns its trainers, and the first trainer's currentUserId feeds
 * fetchTrainerInfo, whose profileImage goes to setImageUrl. markActivityDone posts the date and
 * calls showMarkedAsDone on a 2xx response. Network failures call errorOccured. Exceptions thrown
 * while reading a response, such as a null body hitting !!, are caught and shown as a "Something
 * went wrong" toast instead.
 */
package com.alrerio.cards

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.api.ApiClient
import com.alrerio.api.model.activity.LogActivityRequestBody
import com.alrerio.api.model.login.TrainerUser
import com.alrerio.api.model.login.UserInfoResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CoachMessagePresenter(  viewOut : CoachMessageContract.View, val context: Context) : CoachMessageContract.Presenter{
    val apiClient = ApiClient()
    var view = viewOut
    var sessionManager: SessionManager? = SessionManager(context)
    override fun fetchTrainerImageUrl(userId: String) {
        val service = apiClient.getApiService()
        // This first response is not checked with isSuccessful. A non-2xx reply usually has a null
        // body, which makes the !! throw and ends in the toast.
        service.fetchUserInfo(userId, sessionManager?.fetchAuthToken().toString()).enqueue(object: Callback<UserInfoResponse>{
            override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                try{
                    val trainers = response.body()!!.trainers
                    var trainerId: TrainerUser? = null
                    // A null trainers list throws here and ends in the toast. An empty list clears
                    // the photo by passing null.
                    if(trainers!!.isNotEmpty()){
                        // Only the first trainer is used. If its currentUserId is null, the !! in
                        // fetchTrainerInfo throws synchronously inside this try, so the result is
                        // the toast and no second request is made.
                        trainerId = response.body()!!.trainers?.get(0)?.currentUserId
                        fetchTrainerInfo(trainerId)
                    }else{
                        view.setImageUrl(null)
                    }
                }catch (e: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                Log.d("Error in logged in user fetch", t.message.toString())
                view.errorOccured()
            }
        })
    }

    override fun markActivityDone(activityId: String, date: String) {
        val service = apiClient.getApiService()
        service.logActivity(activityId, sessionManager?.fetchAuthToken().toString(), LogActivityRequestBody(date)).enqueue(object: Callback<Any>{
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                try{
                    // In Retrofit, isSuccessful means an HTTP status from 200 to 299. Any other
                    // status calls errorOccured.
                    if(response.isSuccessful){
                        view.showMarkedAsDone()
                    }else{
                        view.errorOccured()
                    }
                }catch (e: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.d("Error in trainer fetch", t.message.toString())
                view.errorOccured()
            }
        })
    }

    /**
     * Second step of the photo lookup: it fetches the trainer's own user info and passes its
     * profileImage to the view. It needs a non-null currentUserId.
     */
    fun fetchTrainerInfo(currentUserId: TrainerUser?) {
        val service = apiClient.getApiService()
        service.fetchUserInfo(currentUserId!!.userId, sessionManager?.fetchAuthToken().toString()).enqueue(object: Callback<UserInfoResponse>{
            override fun onResponse(call: Call<UserInfoResponse>, response: Response<UserInfoResponse>) {
                try{
                    if(response.isSuccessful){
                        val response = response.body()!!
                        // The photo url is passed only when both userInfo and profileImage are
                        // present. Otherwise null is sent, and the view leaves its image
                        // unchanged.
                        if(response.userInfo != null && response.profileImage != null){
                            view.setImageUrl(response.profileImage)
                        }else{
                            view.setImageUrl(null)
                        }
                    }else{
                        view.errorOccured()
                    }
                }catch (e: Exception){
                    Toast.makeText(context,"Something went wrong",Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<UserInfoResponse>, t: Throwable) {
                Log.d("Error in trainer fetch", t.message.toString())
                view.errorOccured()
            }
        })
    }
}
