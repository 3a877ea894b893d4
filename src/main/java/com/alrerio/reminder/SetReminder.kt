/*
 * Declares a callback that receives an hour and a minute as integers.
 */
package com.alrerio.reminder

interface SetReminder {
    fun setTime(hour: Int, minutes: Int)
}
