/*
 * Page of rooms whose cursor is a date, not a string.
 */
package com.alrerio.api.model.chat

import java.util.Date

class RoomListResponse {
    var list: List<RoomList>? = null
    var cursor: Date? = null
    var totalCount: Int = 0
}
