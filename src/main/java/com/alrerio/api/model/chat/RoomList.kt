/*
 * Holds a chat room's id, unread-message count and member list, all nullable.
 */
package com.alrerio.api.model.chat

class RoomList {
    var roomId: String? = null
    var unreadMessagesCount: Int? = null
    var members: List<Member>? = null
}
