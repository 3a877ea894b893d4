/*
 * Gson model pairing a message string with an integer status code.
 */
package com.alrerio.api.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("statusCode")
    var statusCode: Int
)
