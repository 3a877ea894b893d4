/*
 * Serializable chat entry holding an optional message, a title and a customer flag.
 */
package com.alrerio.checkin

import java.io.Serializable

class CheckInChatData(
    val msg: String?,
    val title: String,
    val customer: Boolean = true) : Serializable {
}
