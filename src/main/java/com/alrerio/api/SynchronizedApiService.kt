package com.alrerio.api

import com.alrerio.api.model.workout.CheckWorkoutResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SynchronizedApiService {

    @GET(Constants.CHECK_WORKOUT)
    fun fetchAssignedWorkouts(@Query("userId") userId:String,
                            @Query("fromDate") fromDate:String,
                            @Query("toDate") toDate:String,
                            @Header("Authorization") bearerToken: String
                            ): Call<CheckWorkoutResponse>
}
