/*
 * Fetches the workouts assigned to the signed-in user for a single day. The user id and auth token
 * come from SessionManager. The same date is sent as both range bounds, and every failure ends as
 * a null result.
 */
package com.alrerio.api.service.workout

import android.content.Context
import android.util.Log

import com.alrerio.api.SynchronizedApiClient
import com.alrerio.api.SynchronizedApiService
import com.alrerio.api.model.workout.CheckWorkoutResponse
import com.alrerio.util.SessionManager

import retrofit2.Response

class WorkoutService {
    suspend fun getWorkout(
        date: String,
        applicationContext: Context
    ): CheckWorkoutResponse? {
        val session = SessionManager(applicationContext)
        var workoutBody : CheckWorkoutResponse? = null
        val apiService =
            SynchronizedApiClient.buildService(SynchronizedApiService::class.java)
        try {
            // execute() blocks the calling thread until the reply arrives, even though the
            // function is suspend, so the caller's dispatcher carries the network wait.
            val response: Response<CheckWorkoutResponse> = apiService.fetchAssignedWorkouts(
                session.userId,
                date,
                date,
                session.fetchAuthToken().toString()
            ).execute()
            // Retrofit's body() is null for non-2xx replies, so HTTP errors and thrown exceptions
            // both reach the caller as null.
            workoutBody = response.body()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, e.toString())
        }
        return workoutBody
    }
}
