/*
 * Callback for receiving a chosen date as day, month and year.
 */
package com.alrerio.fragment

interface SetDate {
    fun setDate(dayOfMonth: Int, month: Int, year: Int)
}
