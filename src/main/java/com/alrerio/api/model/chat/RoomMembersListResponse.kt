/*
 * Wraps a nullable list of UserId entries, each with an id, names and an image.
 */
package com.alrerio.api.model.chat

class RoomMembersListResponse {
    var list: List<UserId>? = null
}
