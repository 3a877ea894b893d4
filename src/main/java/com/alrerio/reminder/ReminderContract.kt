/*
 * Defines both sides of the reminder screen. The presenter takes form values and reminder ids and
 * talks to the server. The view is told of a created or updated reminder, a deletion, or an error.
 */
package com.alrerio.reminder

import com.alrerio.api.model.reminder.Reminder

interface ReminderContract {
    interface View {
        /**
         * Besides the server's reminder, the view gets back the hour, minute and day-flag values
         * that went into the request.
         */
        fun reminderSuccessfullyCreate(reminder: Reminder, hours: String, minutes: String, dayArray: StringBuilder)
        fun reminderSuccessfullyDelete()
        fun reminderError()
    }

    interface Presenter {
        fun setReminder(type: String, hours: String, minutes: String, dayArray: StringBuilder, distance: Long, timeToRun: Long)
        fun updateReminder(type: String, status: String, hours: String, minutes: String, dayArray: StringBuilder, distance: Long, timeToRun: Long, reminderId: String)
        fun deleteReminder(reminderId: String, type: String)
        fun setWaterReminder(type: String, fromHour: String, fromMinute: String, toHour: String, toMinutes: String, freq: Float, distance: Long, timeToRun: Long)
        fun updateWaterReminder(type: String, status: String, fromHour: String, fromMinute: String, toHour: String, toMinutes: String, freq: Float, distance: Long, timeToRun: Long, reminderId: String)
    }
}
