/*
 * Declares the Fitbit calls that Retrofit turns into HTTP requests: trading an authorization code
 * or a refresh token for tokens, and reading activity, sleep, calorie and step data for one date
 * or a date range. Every call takes its Authorization header value from the caller. The two
 * single-date reads return Call objects that the caller must execute or enqueue. The suspend
 * functions send their request when invoked from a coroutine and return the parsed body.
 */
package com.alrerio.wearable.fitbit

import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_ACCESS_TOKEN
import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_CALORIES_BURNT
import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_FITBIT_DATE_STATS
import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_FITBIT_SLEEP_STATS
import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_SLEEP
import com.alrerio.wearable.fitbit.FitbitApiConstants.Companion.FETCH_STEPS
import com.alrerio.wearable.fitbit.model.AccessTokenResponse
import com.alrerio.wearable.fitbit.model.FitbitCaloriesBurntResponse
import com.alrerio.wearable.fitbit.model.FitbitDateStatsResponse
import com.alrerio.wearable.fitbit.model.FitbitSleepDataResponse
import com.alrerio.wearable.fitbit.model.FitbitSleepResponse
import com.alrerio.wearable.fitbit.model.FitbitStepResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FitbitApiService {
    /**
     * Exchanges an authorization code for an AccessTokenResponse. code, grant_type and
     * redirect_uri go out as query parameters, and the default grant_type and Content-Type apply
     * when callers omit them.
     */
    @POST(FETCH_ACCESS_TOKEN)
    fun fetchAccessToken(@Query("code") code: String,
                         @Query("grant_type") grant_type: String = "authorization_code",
                         @Query("redirect_uri") redirect_uri: String,
                         @Header("Authorization") token: String,
                         @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded")
            : Call<AccessTokenResponse>

    @GET(FETCH_FITBIT_DATE_STATS)
    fun fetchFitbitDateStats(@Path("date") date: String, @Header("Authorization") token: String): Call<FitbitDateStatsResponse>

    @GET(FETCH_FITBIT_SLEEP_STATS)
    fun fetchFitbitSleepData(@Path("date") date: String, @Header("Authorization") token: String): Call<FitbitSleepDataResponse>

    /**
     * Suspend calls return the Gson-parsed body directly. A non-2xx response throws an
     * HttpException instead of returning a value, so callers handle failures with try/catch.
     */
    @GET(FETCH_CALORIES_BURNT)
    suspend fun fetchFitbitCaloriesBurnt(@Path("startDate") startDate: String,
                                 @Path("endDate") endDate: String,
                                 @Header("Authorization") token: String)
            : FitbitCaloriesBurntResponse

    @GET(FETCH_SLEEP)
    suspend fun fetchFitbitSleep(@Path("startDate") startDate: String,
                         @Path("endDate") endDate: String,
                         @Header("Authorization") token: String)
            : FitbitSleepResponse

    @GET(FETCH_STEPS)
    suspend fun fetchFitbitSteps(@Path("startDate") startDate: String,
                         @Path("endDate") endDate: String,
                         @Header("Authorization") token: String)
            : FitbitStepResponse

    /**
     * Posts to the same token path as fetchAccessToken with grant_type set to refresh_token, so a
     * stored refresh_token yields a new AccessTokenResponse.
     */
    @POST(FETCH_ACCESS_TOKEN)
    suspend fun fetchRefreshedAccessToken(@Query("grant_type") grant_type: String = "refresh_token",
                              @Query("refresh_token") refresh_token: String,
                              @Header("Authorization") token: String,
                              @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded")
            : AccessTokenResponse
}
