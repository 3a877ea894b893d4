/*
 * Lets the user set, change or cancel a recurring water-drinking reminder and restores the form
 * from the copy saved in SessionManager. Tapping a time field records in currButtonPressed which
 * field is being edited, so that setTime can fill the matching calendar. The set button sends both
 * times and freq to the presenter, which creates or updates depending on whether reminderId is
 * known. The presenter answers through the ReminderContract.View callbacks, which save the
 * reminder locally, schedule or cancel the alarm and show a dialog. checkReminderSet re-reads the
 * saved comma-separated record on every resume.
 */
package com.alrerio.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.R
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityWaterReminderBinding
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.util.SessionManager
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Calendar

class WaterReminderActivity : AppCompatActivity(), SetReminder,ReminderContract.View {
    lateinit var binding: ActivityWaterReminderBinding
    lateinit var pendingIntent: PendingIntent
    lateinit var alarmManager: AlarmManager
    lateinit var sessionManager: SessionManager

    lateinit var presenter: ReminderContract.Presenter

    var fromMinutes = 0
    var toMinutes = 0
    var fromHour = 0
    var toHour = 0
    var toTimeUpdated = false
    var fromTimeUpdated = false
    /**
     * 1 means the from field is being edited and 2 the to field; setTime ignores any other value.
     */
    var currButtonPressed = 0
    /**
     * Hours between reminders, taken from the selected intervalsToSave entry: "0.5 hour" gives
     * 0.5.
     */
    var freq = 0f

    lateinit var fromCalendar: Calendar
    lateinit var toCalendar: Calendar

    /**
     * Spinner labels; intervalsToSave holds the same intervals at the same indices in a form that
     * parses to hours.
     */
    val intervals = arrayOf("30 mins", "1 hour", "1.5 hour", "2 hour", "2.5 hour", "3 hour")
    val intervalsToSave = arrayOf("0.5 hour", "1 hour", "1.5 hour", "2 hour", "2.5 hour", "3 hour")

    /**
     * Empty means no server id is known, so the set button creates a reminder and cancel only
     * clears local state.
     */
    var reminderId = ""

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Runs on each resume so the form shows whatever is currently stored, including changes
        // made elsewhere.
        checkReminderSet()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sessionManager = SessionManager(this)
        presenter = ReminderPresenter(this, this)

        //spinner for hours input
        binding.intervalInputSpinner.adapter = ArrayAdapter(
            this, R.layout.spinner_center_aligned, intervals
        )
        binding.intervalInputSpinner.setSelection(0)

        binding.backButtonWaterReminder.setOnClickListener {
            finish()
        }

        binding.cancelReminderButton.setOnClickListener {
            finish()
        }

        binding.fromTimeText.setOnClickListener {
            // Set before the dialog opens so the later setTime callback knows which calendar to
            // fill.
            currButtonPressed = 1
            TimeSpinnerDialog(binding.fromTimeText, this).show(supportFragmentManager, "")
        }

        binding.toTimeText.setOnClickListener {
            currButtonPressed = 2
            TimeSpinnerDialog(binding.toTimeText, this).show(supportFragmentManager, "")
        }

        binding.intervalInputSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Takes the number before the space: "2.5 hour" becomes 2.5f.
                freq = intervalsToSave[position].trim().split(" ")[0].toFloat()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.setReminderWater.setOnClickListener {
            // Both calendars are lateinit and only assigned by setTime or checkReminderSet, so
            // these flags guard the reads below.
            if (fromTimeUpdated && toTimeUpdated) {

                // Analytics event tagging the reminder type; a null default instance skips it.
                val hash = HashMap<String, Any>()
                hash["Reminder Type"] = "Water"
                CleverTapAPI.getDefaultInstance(applicationContext)
                    ?.pushEvent("Set Reminder", hash)

                // A stored reminder with a known id is updated; otherwise one is created.
                if (reminderId.isEmpty()) presenter.setWaterReminder(
                    "DRINK_WATER", fromCalendar[Calendar.HOUR_OF_DAY].toString(),
                    fromCalendar[Calendar.MINUTE].toString(),
                    toCalendar[Calendar.HOUR_OF_DAY].toString(), toCalendar[Calendar.MINUTE].toString(), freq,
                    0, 0)
                else presenter.updateWaterReminder(
                    "DRINK_WATER", "ACTIVE", fromCalendar[Calendar.HOUR_OF_DAY].toString(),
                    fromCalendar[Calendar.MINUTE].toString(),
                    toCalendar[Calendar.HOUR_OF_DAY].toString(), toCalendar[Calendar.MINUTE].toString(), freq,
                    0, 0, reminderId)

            } else
                Toast.makeText(this, "Please Select Time...", Toast.LENGTH_SHORT).show()
        }

        binding.cancelReminderButton.setOnClickListener {
            if (reminderId.isNotEmpty()) {
                // Local cleanup waits for the server's answer in reminderSuccessfullyDelete.
                presenter.deleteReminder(reminderId, "DRINK_WATER")
            } else {
                // With no server id, only the locally saved record and its alarm exist to remove.
                if (sessionManager.getWaterReminder().isNotEmpty()) {
                    sessionManager.saveWaterReminder("")
                    ReminderUtil.cancelWaterAlarm(this)
                    checkReminderSet()
                    ReminderCanceledDialog(this).show(supportFragmentManager, "")
                } else {
                    Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    /**
     * Saved fields are: 0 and 1 the from hour and minute, 2 and 3 the to hour and minute, 4 the
     * interval in hours, and 6 the reminder id. An exception here is swallowed. Because data is
     * assigned before the index read, a failure there still leaves the split fields for the
     * restore below.
     */
    fun checkReminderSet() {
        var data: List<String> = ArrayList()
        try {
            data = sessionManager.getWaterReminder().split(",")
            if (data.size > 5) {
                reminderId = data[6]
            }
        } catch (e: Exception) {

        }
        // An empty saved reminder splits into a single blank field
        if (data.size > 4) {

            setTextTime(data[0].trim().toInt(), data[1].trim().toInt(), binding.fromTimeText)

            // A fresh Calendar keeps today's date and the current seconds; only the hour and
            // minute are replaced.
            fromCalendar = Calendar.getInstance()
            fromTimeUpdated = true
            fromCalendar.set(Calendar.HOUR_OF_DAY, data[0].trim().toInt())
            fromCalendar.set(Calendar.MINUTE, data[1].trim().toInt())

            setTextTime(data[2].trim().toInt(), data[3].trim().toInt(), binding.toTimeText)

            toCalendar = Calendar.getInstance()
            toTimeUpdated = true
            toCalendar.set(Calendar.HOUR_OF_DAY, data[2].trim().toInt())
            toCalendar.set(Calendar.MINUTE, data[3].trim().toInt())

            var pos: Int = 0
            // The stored interval is in hours (" 1.5"), as in intervalsToSave, which shares the
            // spinner position: 1.5 matches "1.5 hour" at index 2. If nothing matches, pos stays 0.
            var x: Float = data[4].trim().toFloat()
            for (i in intervalsToSave.indices) {
                if (intervalsToSave[i].split(" ")[0].toFloat() == x) {
                    pos = i
                    break
                }
            }
            binding.intervalInputSpinner.setSelection(pos)
        }

    }

    /**
     * Shows a 24-hour time as 12-hour text with zero padding. For example, 13:05 gives h "1" and
     * "01:05 pm", 12:30 stays "12:30 pm", and 0:00 keeps hour 0 and gives "00:00 am".
     */
    fun setTextTime(hour: Int, minutes: Int, view: TextView) {

        var am_pm = "pm"
        val h: String
        h = if (hour >= 12) {
            if (hour > 12) {
                (hour - 12).toString()
            } else {
                hour.toString()
            }
        } else {
            am_pm = "am"
            hour.toString()
        }

        val ans =
            ((if (h.toInt() < 10) "0" else "") + h + ":" + (if (minutes >= 10) "" else "0") + minutes + " " + am_pm)
        view.text = ans
    }


    /**
     * Receives the chosen time through SetReminder and zeroes the seconds. The flag then lets the
     * set button proceed once both ends are chosen.
     */
    override fun setTime(hour: Int, minutes: Int) {
        if (currButtonPressed == 1) {
            fromHour = hour
            fromMinutes = minutes
            fromCalendar = Calendar.getInstance()
            fromCalendar[Calendar.HOUR_OF_DAY] = fromHour
            fromCalendar[Calendar.MINUTE] = fromMinutes
            fromCalendar[Calendar.SECOND] = 0
            fromTimeUpdated = true
        } else if (currButtonPressed == 2) {
            toHour = hour
            toMinutes = minutes
            toCalendar = Calendar.getInstance()
            toCalendar[Calendar.HOUR_OF_DAY] = toHour
            toCalendar[Calendar.MINUTE] = toMinutes
            toCalendar[Calendar.SECOND] = 0
            toTimeUpdated = true
        }
    }

    /**
     * Stores the record with the id returned from the server, so later taps update rather than
     * create. It then schedules the alarm and confirms with a dialog.
     */
    override fun reminderSuccessfullyCreate(
        reminder: Reminder,
        hours: String,
        minutes: String,
        dayArray: StringBuilder
    ) {
        ReminderUtil.saveWaterReminder(
            fromCalendar,
            toCalendar,
            freq,
            applicationContext,
            reminder.reminderId
        )
        ReminderUtil.setReminder("water", applicationContext)
        ReminderSetDialog(this).show(supportFragmentManager, "")

    }

    override fun reminderSuccessfullyDelete() {
        // Cleared first so that the next set creates a new reminder instead of updating the
        // deleted one.
        reminderId = ""
        if (sessionManager.getWaterReminder().isNotEmpty()) {
            sessionManager.saveWaterReminder("")
            ReminderUtil.cancelWaterAlarm(this)
            // The saved record is now empty and splits into a single field, so no fields are
            // restored from it.
            checkReminderSet()
            ReminderCanceledDialog(this).show(supportFragmentManager, "")
        } else {
            Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
        }

    }

    override fun reminderError() {

        // Shown for any failed create, update or delete; local state and the alarm are left as
        // they were.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()

    }


}
