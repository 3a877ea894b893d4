/*
 * Holds the token endpoint's JSON, which Gson parses through the SerializedName keys, including
 * the refresh_token that fetchRefreshedAccessToken takes later.
 */
package com.alrerio.wearable.fitbit.model

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token") var access_token: String,
    @SerializedName("refresh_token") var refresh_token: String,
    @SerializedName("scope") var scope: String,
    @SerializedName("token_type") var token_type: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("expires_in") var expires_in: Int,
)
