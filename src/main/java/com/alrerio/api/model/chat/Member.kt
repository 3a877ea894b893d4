/*
 * Chat room membership record, tracking the last message the user read and when.
 */
package com.alrerio.api.model.chat

import java.util.Date

class Member {
    var lastReadMessageId: String? = null
    var lastMessageReadAt: Date? = null
    var status: String? = null
    var roomMemberId: String? = null
    var roomId: String? = null
    var userId: UserId? = null
}
