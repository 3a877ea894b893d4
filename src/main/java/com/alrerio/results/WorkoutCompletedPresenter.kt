/*
 * Loads completed-workout dates for a user and date range through Retrofit. A 200 response body is
 * handed to the view; any other outcome ends with a toast or with nothing shown.
 */
package com.alrerio.results

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.alrerio.api.ApiClient
import com.alrerio.api.model.workout.WorkoutLogHistoryResponse
import com.alrerio.util.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkoutCompletedPresenter(val viewOut: WorkoutCompletedContract.View,val context: Context) :
    ViewModel(),
    WorkoutCompletedContract.Presenter {

    val apiClient = ApiClient()

    var sessionManager: SessionManager? = SessionManager(context)


    override fun fetchWorkoutHistory(fromDate:String,toDate:String,userId:String) {
        // The dates arrive already formatted by the caller, and the auth token is sent as an
        // interpolated string.
        val call = apiClient.apiService.fetchCompletedWorkoutDates(userId,fromDate,toDate, "${sessionManager?.fetchAuthToken()}")
        call.enqueue(object : Callback<WorkoutLogHistoryResponse> {
            override fun onResponse(call: Call<WorkoutLogHistoryResponse>, response: Response<WorkoutLogHistoryResponse>) {
               try {
                   // Non-200 codes are ignored with no message; a null body throws at !! and is
                   // caught, which shows the toast.
                   if(response.code()==200){
                       viewOut.showWorkoutLog(response.body()!!)
                   }
               }catch (e:Exception){
                   Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
               }
            }
            override fun onFailure(call: Call<WorkoutLogHistoryResponse>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
