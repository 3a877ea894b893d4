/*
 * Builds Retrofit interfaces for the app's backend and for the CleverTap REST API, each created on
 * first request and cached per `ApiClient` instance. The backend base URL comes from remote config
 * at that first call. Later config changes reach only new `ApiClient` instances. Separate
 * instances build separate services.
 */
package com.alrerio.api

import com.alrerio.util.RemoteConfigUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    private lateinit var service: ApiService
    private lateinit var cleverTapService: CleverTapApiService
    /**
     * These getters let Java callers use `apiService()` and `cleverTapApiService()` while still
     * going through the lazy creation below.
     */
    @get:JvmName("apiService") val apiService get() = getApiService()
    @get:JvmName("cleverTapApiService") val cleverTapApiService get() = getCleverTapApiService()
    fun getApiService(): ApiService {
        val logging = HttpLoggingInterceptor()
        // Nothing is logged for API calls.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // A new client is built on every call, but only the one from the first call is attached to
        // the cached service.
        val httpClient = OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()

        if (!::service.isInitialized) {
            // Retrofit requires the base URL to end in "/", so a remote config value without one
            // throws `IllegalArgumentException` here.
            service = Retrofit.Builder().baseUrl(
                RemoteConfigUtil.getRemoteConfig().getString(RemoteConfigUtil.Field.BASE_URL.value)
            )
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiService::class.java)
        }
        return service
    }

    fun getCleverTapApiService(): CleverTapApiService {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        val httpClient = OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()

        if (!::cleverTapService.isInitialized) {
            cleverTapService = Retrofit.Builder().baseUrl("https://api.clevertap.com/1/")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(CleverTapApiService::class.java)
        }
        return cleverTapService
    }
}
