package com.alrerio.api.model.chat

import com.google.gson.annotations.SerializedName

/**
 * Either field may be null; default Gson then omits it from the body.
 */
class SendMessageRequest(
    /**
     * @field message : Message text to send
     */
    @SerializedName("message")
    var message: String? = null,


    /**
     * @field documentUrl : For Sending Documents as part of Chat Flow
     */
    @SerializedName("documentUrl")
    var documentUrl: String? = null,
)
