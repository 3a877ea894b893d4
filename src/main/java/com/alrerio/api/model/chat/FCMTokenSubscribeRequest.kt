package com.alrerio.api.model.chat

import com.google.gson.annotations.SerializedName

/**
 * With default Gson settings, a null token is left out of the JSON.
 */
class FCMTokenSubscribeRequest(
    /**
     * @field token : FCM token session for Firebase Messaging
     */
    @SerializedName("token")
    var token: String? = null

)
