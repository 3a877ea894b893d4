/*
 * Models one chat message for Firebase Realtime Database mapping, with each field's stored key
 * fixed by @PropertyName; the no-argument constructor lets the mapper create an instance before
 * filling fields.
 */
package com.alrerio.api.model.chat

import com.google.firebase.database.PropertyName
import java.util.Date

/*
* All properties to be annotated with @PropertyName.
*/
data class FirebaseChatModel(
    @field:PropertyName("documentUrl")
    var documentUrl: String? = null,
    @field:PropertyName("message")
    var message: String? = null,
    @field:PropertyName("sentAt")
    var sentAt: Date? = null,
    @field:PropertyName("updatedAt")
    var updatedAt: String? = null,
    @field:PropertyName("userId")
    var userId: String? = null,
    @field:PropertyName("messageId")
    var messageId: String? = null
) {
    /**
     * Sets documentUrl, message and updatedAt to empty strings and sentAt to the current time;
     * userId and messageId stay null.
     */
    constructor() : this("", "", Date(), "")
    /**
     * JvmName gives these accessors distinct JVM names, avoiding a clash with the getters and
     * setters generated for the properties.
     */
    @JvmName("messageIdValue") fun getMessageId() = messageId
    @JvmName("sentAtValue") fun getSentAt() = sentAt
    @JvmName("putMessageId") fun setMessageId(value: String?) { messageId = value }
    @JvmName("putMessage") fun setMessage(value: String?) { message = value }
    @JvmName("putDocumentUrl") fun setDocumentUrl(value: String?) { documentUrl = value }
    @JvmName("putUserId") fun setUserId(value: String?) { userId = value }
    @JvmName("putSentAt") fun setSentAt(value: Date?) { sentAt = value }
}
