/*
 * Shows a time picker that starts at the current time and uses the device's 12 or 24-hour clock
 * style. When the user confirms, it passes the chosen 24-hour hour and minute to the host activity
 * and writes the time as 12-hour text with am or pm into the given text view.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alrerio.reminder.SetReminder
import java.util.Calendar

class TimePickerFragment(val textView: TextView, val activity: AppCompatActivity) :
    DialogFragment(), TimePickerDialog.OnTimeSetListener {

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The picker opens at the current wall-clock hour and minute.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val min = c.get(Calendar.MINUTE)
        return TimePickerDialog(
            activity,
            this,
            hour,
            min,
            DateFormat.is24HourFormat(activity)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Assigned exactly once in each branch below, so it can be a val.
        val timeOfReminder: String
        // Hours from 12 up are pm, and above 12 have 12 subtracted, so 15 shows as 3 pm; hour 0 shows as 12 am.
        val ampm: String = if (view.currentHour >= 12) {
            timeOfReminder = (if (view.currentHour == 12) 12 else view.currentHour - 12).toString()
            "pm"
        } else {
            timeOfReminder = (if (view.currentHour == 0) 12 else view.currentHour).toString()
            "am"
        }
        (activity as SetReminder).setTime(view.currentHour, view.currentMinute)

        // The minute is padded to two digits, so 15:07 reads "3:07 pm" and 9:05 reads "9:05 am".
        textView.text = "$timeOfReminder:${view.currentMinute.toString().padStart(2, '0')} $ampm"
    }
}
