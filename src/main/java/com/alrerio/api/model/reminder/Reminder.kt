/*
 * Holds a read-only reminder record whose values are set only through the constructor, with
 * scheduledAt kept as a String and the audit timestamps as nullable Dates.
 */
package com.alrerio.api.model.reminder

import java.util.Date

class Reminder(
    val reminderId: String,
    val userId: String,
    val type: String,
    val status: String,
    val title: String,
    val scheduledAt: String,
    val distance: Long,
    val timeToRun: Long,
    val lastReminderAt: Date?,
    val createdBy: String,
    val createdAt: Date?,
    val updatedAt: Date?,
    val updatedBy: String?,
)
