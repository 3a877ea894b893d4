/*
 * Builds the Retrofit implementation of FitbitApiService on the first request and returns that
 * same instance afterwards, with 60-second read and write timeouts and logging that drops query
 * strings. The base URL is read from remote config only when the service is first built.
 */
package com.alrerio.wearable.fitbit

import com.alrerio.util.RemoteConfigUtil
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FitbitApiClient {
    private lateinit var service: FitbitApiService
    /**
     * JvmName keeps this property's getter from clashing with getApiService(), since both would
     * otherwise compile to the same JVM signature.
     */
    @get:JvmName("apiService") val apiService get() = getApiService()
    fun getApiService(): FitbitApiService {
        val logging = HttpLoggingInterceptor { message ->
            HttpLoggingInterceptor.Logger.DEFAULT.log(message.replace(Regex("\\?\\S*"), ""))
        }
        // Only request lines and status codes without query strings; headers, bodies and queries carry OAuth tokens
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val httpClient = OkHttpClient()
                .newBuilder().readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)
        if (!::service.isInitialized) {
            service = Retrofit.Builder()
                    .baseUrl(RemoteConfigUtil.getRemoteConfig().getString(RemoteConfigUtil.Field.FITBIT_BASE_URL.value))
                    .client(httpClient.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(FitbitApiService::class.java)
        }
        return service
    }
}
