package com.alrerio.api.model.chat

import com.google.gson.annotations.SerializedName

/**
 * Either field may be null; default Gson then omits it from the body.
 */
class SendMessageRequest(
    /**
     * @field messageType : Message text to send
     */
    @SerializedName("message")
    var messageType: String? = null,


    /**
     * @field file : For Sending Documents as part of Chat Flow
     */
    @SerializedName("documentUrl")
    var file: String? = null,
)
