/*
 * Holds one Retrofit instance, built when the object is first used, and hands out service
 * implementations that all share its base address, Gson conversion and logging HTTP client.
 */
package com.alrerio.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SynchronizedApiClient {
    // Custom HTTP Client to add logging capabilities
    private val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(logging).build()

    // Retrofit Builder
    private val retrofit =
        Retrofit.Builder()
            .baseUrl("https://staging.api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    /**
     * Creates Retrofit object for specific service
     */
    fun <T> buildService(service: Class<T>): T {
        // Retrofit requires service to be an interface and rejects any other class.
        return retrofit.create(service)
    }
}
