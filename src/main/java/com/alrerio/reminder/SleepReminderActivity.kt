/*
 * Screen for setting, changing and cancelling a sleep reminder at a chosen time on chosen
 * weekdays. Day buttons toggle entries of buttonState, and the set button packs them into a
 * seven-character 0/1 string that goes with hour and minutes to the presenter. The presenter is
 * asked to create the reminder when reminderId is empty and to update it otherwise. It reports
 * back through reminderSuccessfullyCreate, reminderSuccessfullyDelete or reminderError. On every
 * resume, checkReminderSet reads the comma-separated reminder kept in SessionManager and restores
 * the time text, the day buttons and reminderId from it.
 */
package com.alrerio.reminder

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivitySleepReminderBinding
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.clevertap.android.sdk.CleverTapAPI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SleepReminderActivity : AppCompatActivity(), SetReminder, ReminderContract.View {

    /**
     * Starts at 18:00:00 and is kept in step with hour and minutes, but the set button reads hour
     * and minutes, not this calendar.
     */
    lateinit var calendar: Calendar
    lateinit var binding: ActivitySleepReminderBinding
    lateinit var sessionManager: SessionManager
    lateinit var presenter: ReminderContract.Presenter
    /**
     * Hour of day on a 24-hour clock, 0 to 23; the default of 18 matches the calendar's starting
     * value.
     */
    var hour = 18
    var minutes = 0
    /**
     * Index i belongs to one day button, button8 for 0 through button14 for 6, and to character i
     * of the day string sent to the presenter.
     */
    var buttonState = arrayOf(false, false, false, false, false, false, false)
    /**
     * Starts true, so the user can set a reminder at the default 18:00 without opening the time
     * dialog first.
     */
    var timeUpdated: Boolean = true
    /**
     * Empty means no server-side reminder is known; this picks create over update and local
     * clearing over a server delete.
     */
    var reminderId = ""

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this@SleepReminderActivity)
        // Runs on each resume, after onCreate has bound the views, so the screen shows whatever
        // reminder is stored at that moment.
        checkReminderSet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySleepReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.editTextTimeSleep.setOnClickListener {
            TimeSpinnerDialog(binding.editTextTimeSleep, this).show(supportFragmentManager, "")
        }

        sessionManager = SessionManager(this)
        // The activity passes itself as the view, so the presenter's results come back through the
        // callbacks below.
        presenter = ReminderPresenter(this@SleepReminderActivity, this)

        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 18)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // Each day button toggles its own buttonState slot and its selected look together; the six
        // listeners below repeat this for indices 1 to 6.
        binding.button8.setOnClickListener {
            if (!buttonState[0]) {
                UiUtil.markDaySelected(binding.button8,this)
                buttonState[0] = true
            } else {
                UiUtil.markDayUnSelected(binding.button8,this)
                buttonState[0] = false
            }
        }

        binding.button9.setOnClickListener {
            if (!buttonState[1]) {
                UiUtil.markDaySelected(binding.button9,this)
                buttonState[1] = true
            } else {
                UiUtil.markDayUnSelected(binding.button9,this)
                buttonState[1] = false
            }
        }

        binding.button10.setOnClickListener {
            if (!buttonState[2]) {
                UiUtil.markDaySelected(binding.button10,this)
                buttonState[2] = true
            } else {
                UiUtil.markDayUnSelected(binding.button10,this)
                buttonState[2] = false
            }
        }

        binding.button11.setOnClickListener {
            if (!buttonState[3]) {
                UiUtil.markDaySelected(binding.button11,this)
                buttonState[3] = true
            } else {
                UiUtil.markDayUnSelected(binding.button11,this)
                buttonState[3] = false
            }
        }

        binding.button12.setOnClickListener {
            if (!buttonState[4]) {
                UiUtil.markDaySelected(binding.button12,this)
                buttonState[4] = true
            } else {
                UiUtil.markDayUnSelected(binding.button12,this)
                buttonState[4] = false
            }
        }

        binding.button13.setOnClickListener {
            if (!buttonState[5]) {
                UiUtil.markDaySelected(binding.button13,this)
                buttonState[5] = true
            } else {
                UiUtil.markDayUnSelected(binding.button13,this)
                buttonState[5] = false
            }
        }

        binding.button14.setOnClickListener {
            if (!buttonState[6]) {
                UiUtil.markDaySelected(binding.button14,this)
                buttonState[6] = true
            } else {
                UiUtil.markDayUnSelected(binding.button14,this)
                buttonState[6] = false
            }
        }

        binding.backbuttonSleep.setOnClickListener {
            finish()
        }

        binding.setReminderSleep.setOnClickListener {

            if (timeUpdated) {

                var eventProperties = HashMap<String, Any>()
                eventProperties["Reminder Type"] = "Sleep"
                // Records a Calendar for today at the chosen hour and minute; its seconds are left
                // at the current time.
                eventProperties["Time"] = Calendar.getInstance().apply{
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minutes)
                   }
                eventProperties["Repeat Reminder"] = UiUtil.isReminderRepeat(buttonState)

                CleverTapAPI.getDefaultInstance(applicationContext)?.pushEvent("Set Reminder", eventProperties)

                // For example, if only slots 0 and 6 are selected, the loop turns this into
                // "1000001".
                val dayArray = StringBuilder("0000000")

                for (i in buttonState.indices) {
                    if (buttonState[i])
                        dayArray.setCharAt(i, '1')
                    else
                        dayArray.setCharAt(i, '0')
                }
                // A reminder is only sent when at least one day is selected.
                if (dayArray.contains('1')) {
                    if (reminderId.isEmpty()) {
                        presenter.setReminder("SLEEP", hour.toString(), minutes.toString(), dayArray, 0, 0)

                    } else {
                        presenter.updateReminder(
                            "SLEEP",
                            "ACTIVE",
                            hour.toString(),
                            minutes.toString(),
                            dayArray,
                            0,
                            0,
                            reminderId
                        )
                    }
                } else {
                    Toast.makeText(this, "Please select a day", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Please Select Time...", Toast.LENGTH_SHORT).show()
            }
        }

        binding.cancelReminderSleep.setOnClickListener {
            // There are three cases: a known id is deleted through the presenter, a locally stored
            // reminder without an id is cleared on the device only, and otherwise the user is told
            // nothing is set.
            if (reminderId.isNotEmpty()) {
                presenter.deleteReminder(reminderId, "SLEEP")
            } else if (sessionManager.sleepReminder.isNotEmpty()) {
                sessionManager.saveSleepReminder("")
                ReminderUtil.cancelSleepAlarm(this)
                checkReminderSet()
                ReminderCanceledDialog(this).show(supportFragmentManager, "")
            } else {
                Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun checkReminderSet() {
        var arr: List<String> = mutableListOf()

        try {
            // Field 0 is the hour, 1 the minute, 2 the day string, 3 the date as yyyy/MM/dd and 5
            // the reminder id.
            arr = sessionManager.sleepReminder.split(",")
            if (arr.size > 4) {
                reminderId = arr[5]
            }
        } catch (e: Exception) {
        }

        // An empty stored value splits into one empty field, so it takes the else branch and every
        // day button is cleared.
        if (arr.size > 3) {

            /*
             * The saved reminder is only restored when its date is still
             * in the future or when it repeats on at least one day
             */

            val calender = Calendar.getInstance()
            val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            calender.time = date.parse(arr[3])
            calender.set(Calendar.HOUR_OF_DAY, arr[0].toInt())
            calender.set(Calendar.MINUTE, arr[1].toInt())
            calender.set(Calendar.SECOND, 0)

            // A one-time reminder is shown only while its date and time are still ahead. A
            // reminder with any repeat day is always shown.
            if (calender.compareTo(Calendar.getInstance()) > 0 || arr[2].contains('1')) {

                // For example, fields "22" and "30" show "10:30 pm" and set hour to 22 and minutes
                // to 30.
                setTextTime(arr[0].toInt(), arr[1].toInt())
                calendar.set(Calendar.HOUR_OF_DAY, arr[0].toInt())
                calendar.set(Calendar.MINUTE, arr[1].toInt())
                hour = arr[0].toInt()
                minutes = arr[1].toInt()

                // This branch only selects days marked '1' and never unselects days marked '0'.
                if (arr[2][0] == '1') {
                    UiUtil.markDaySelected(binding.button8,this)
                    buttonState[0] = true
                }

                if (arr[2][1] == '1') {
                    UiUtil.markDaySelected(binding.button9,this)
                    buttonState[1] = true
                }

                if (arr[2][2] == '1') {
                    UiUtil.markDaySelected(binding.button10,this)
                    buttonState[2] = true
                }

                if (arr[2][3] == '1') {
                    UiUtil.markDaySelected(binding.button11,this)
                    buttonState[3] = true
                }

                if (arr[2][4] == '1') {
                    UiUtil.markDaySelected(binding.button12,this)
                    buttonState[4] = true
                }

                if (arr[2][5] == '1') {
                    UiUtil.markDaySelected(binding.button13,this)
                    buttonState[5] = true
                }

                if (arr[2][6] == '1') {
                    UiUtil.markDaySelected(binding.button14,this)
                    buttonState[6] = true
                }
            }

        } else {

            // Replaces the whole array, so every slot is false before the buttons are redrawn.
            buttonState = arrayOf(false, false, false, false, false, false, false)
            UiUtil.markDayUnSelected(binding.button8,this)
            UiUtil.markDayUnSelected(binding.button9,this)
            UiUtil.markDayUnSelected(binding.button10,this)
            UiUtil.markDayUnSelected(binding.button11,this)
            UiUtil.markDayUnSelected(binding.button12,this)
            UiUtil.markDayUnSelected(binding.button13,this)
            UiUtil.markDayUnSelected(binding.button14,this)
        }
    }

    /**
     * Formats a 24-hour time as 12-hour text padded to two digits. For example, 13:05 gives "01:05
     * pm", 12:00 gives "12:00 pm", and hour 0 gives "00" with am.
     */
    fun setTextTime(hour: Int, minutes: Int) {
        var dayTime = "am"
        var hr = ""
        hr = when {

            hour >= 12 -> {
                dayTime = "pm"
                if (hour > 12) {
                    (hour - 12).toString()
                } else {
                    hour.toString()
                }
            }
            else -> {
                hour.toString()
            }
        }
        hr = if (hr.toInt() < 10) {
            "0$hr"
        } else
            hr
        var min = minutes.toString()
        min = if (minutes >= 10) {
            min
        } else {
            "0$min"
        }
        binding.editTextTimeSleep.text = "$hr:$min $dayTime"
    }

    /**
     * Stores the hour and minute chosen in the time dialog and marks the time as chosen; it does
     * not change the text field itself.
     */
    override fun setTime(hour: Int, minutes: Int) {
        this.hour = hour
        this.minutes = minutes
        calendar.set(Calendar.HOUR_OF_DAY, this.hour)
        calendar.set(Calendar.MINUTE, this.minutes)
        timeUpdated = true
    }

    override fun reminderSuccessfullyCreate(
        reminder: Reminder,
        hours: String,
        minutes: String,
        dayArray: StringBuilder
    ) {
        // Saves the reminder locally together with the server id before the alarm is scheduled for
        // the "sleep" type.
        ReminderUtil.saveReminder(hours,minutes,dayArray.toString(),"sleep",this,"",reminder.reminderId)
        // With the id kept, the next press of the set button updates this reminder instead of
        // creating another one.
        reminderId = reminder.reminderId
        ReminderUtil.setReminder("sleep",this)
        ReminderSetDialog(this).show(supportFragmentManager, "")
    }

    override fun reminderSuccessfullyDelete() {
        // The id is cleared first, so a later set creates a new reminder even if no local copy
        // existed.
        reminderId = ""
        if (sessionManager.sleepReminder.isNotEmpty()) {
            sessionManager.saveSleepReminder("")
            ReminderUtil.cancelSleepAlarm(this)
            // Re-reads the now empty stored reminder, which unselects all day buttons.
            checkReminderSet()
            ReminderCanceledDialog(this).show(supportFragmentManager, "")
        } else {
            Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
        }
    }

    override fun reminderError() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

}
