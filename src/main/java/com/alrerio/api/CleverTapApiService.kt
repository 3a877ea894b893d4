/*
 * Posts an event body to the upload route, relative to the client's base URL, with fixed account,
 * passcode and JSON content-type headers on every call.
 */
package com.alrerio.api

import com.alrerio.api.model.chat.EventRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CleverTapApiService {
    @Headers(
        "X-CleverTap-Account-Id:YOUR_ACCOUNT_ID",
        "X-CleverTap-Passcode: YOUR_PASSCODE",
        "Content-Type:application/json; charset=utf-8"
    )
    @POST("upload")
    fun pushEvent(@Body requestBody: EventRequestBody
    ): Call<Any>
}
