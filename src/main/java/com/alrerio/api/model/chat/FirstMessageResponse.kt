/*
 * Page of messages with a next-page cursor and total count.
 */
package com.alrerio.api.model.chat

class FirstMessageResponse {

    var nextCursor: String? = null

    var totalCount: Int = 0

    var list: List<FirstMessageList>? = null

}
