/*
 * Wraps a reminder list with its total count and a cursor string.
 */
package com.alrerio.api.model.reminder

class ReminderResponse (
    val totalCount: Long,
    val cursor: String,
    val list: List<Reminder>,
)
