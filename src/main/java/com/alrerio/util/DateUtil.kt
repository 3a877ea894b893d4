/*
 * Shifts a Date by whole days with Calendar in the default time zone, rolling over months and
 * years; subtracting adds the negative.
 */
package com.alrerio.util

import java.util.Calendar
import java.util.Date

object DateUtil {
    fun addDays(date: Date, days: Int): Date? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    fun subtractDays(date: Date, days: Int): Date? = addDays(date, -days)
}
