/*
 * Lets the user choose a time and weekdays for a check-in reminder, then creates, updates or
 * deletes it through the presenter. The presenter answers through the View callbacks, which store
 * or clear the reminder, schedule or cancel its alarm and refresh the screen. The click handlers,
 * callbacks and checkReminderSet share the fields `hour`, `minutes`, `buttonState` and
 * `reminderId`. checkReminderSet rebuilds that state from the comma-separated string in
 * `sessionManager.checkinReminder`. onCreate must set up `binding`, `sessionManager` and
 * `presenter` before onResume uses them.
 */
package com.alrerio.reminder

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityCheckinBinding
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Calendar.getInstance
import java.util.Locale

class CheckinActivity : AppCompatActivity(), SetReminder, ReminderContract.View {
    lateinit var binding: ActivityCheckinBinding
    lateinit var calendar: Calendar
    lateinit var sessionManager: SessionManager
    lateinit var presenter: ReminderContract.Presenter

    /**
     * One flag per weekday button: index i belongs to button8 + i and to character i of the
     * seven-character day string sent to the presenter.
     */
    var buttonState = arrayOf(false, false, false, false, false, false, false)

    /**
     * Defaults to 18:00, the same time `calendar` is set to in onCreate, so the first submit uses
     * 18:00 if no time is picked.
     */
    var hour = 18
    var minutes = 0
    /**
     * Starts true, so the default time can be submitted without opening the time picker.
     */
    var timeUpdated = true
    /**
     * Empty means no server-side reminder is known, so submit creates one; otherwise submit
     * updates it and cancel deletes it.
     */
    var reminderId = ""

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Runs on every resume so the fields and buttons match the stored reminder, including
        // after returning to this screen.
        checkReminderSet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityCheckinBinding.inflate(layoutInflater)

        setContentView(binding.root)

        sessionManager = SessionManager(this)
        presenter = ReminderPresenter(this, this)

        binding.editTextTime.setOnClickListener {
            // The activity is passed as the SetReminder listener; this class's setTime override
            // updates `hour`, `minutes` and `calendar`.
            val timeSpinnerDialog = TimeSpinnerDialog(binding.editTextTime, this)
            timeSpinnerDialog.show(
                supportFragmentManager,
                ""
            )

        }

        calendar = getInstance()
        calendar.set(HOUR_OF_DAY, 18)
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)

        // Each of the seven day buttons toggles its own `buttonState` slot and its look; only the
        // index and the button differ between them.
        binding.button8.setOnClickListener {
            if(!buttonState[0]){
                UiUtil.markDaySelected(binding.button8,this)
                buttonState[0] = true
            }else{
                UiUtil.markDayUnSelected(binding.button8,this)
                buttonState[0] = false
            }
        }
        binding.button9.setOnClickListener {
            if(!buttonState[1]){
                UiUtil.markDaySelected(binding.button9,this)
                buttonState[1] = true
            }else{
                UiUtil.markDayUnSelected(binding.button9,this)
                buttonState[1] = false
            }
        }
        binding.button10.setOnClickListener {
            if(!buttonState[2]){
                UiUtil.markDaySelected(binding.button10,this)
                buttonState[2] = true
            }else{
                UiUtil.markDayUnSelected(binding.button10,this)
                buttonState[2] = false
            }
        }
        binding.button11.setOnClickListener {
            if(!buttonState[3]){
                UiUtil.markDaySelected(binding.button11,this)
                buttonState[3] = true
            }else{
                UiUtil.markDayUnSelected(binding.button11,this)
                buttonState[3] = false
            }
        }
        binding.button12.setOnClickListener {
            if(!buttonState[4]){
                UiUtil.markDaySelected(binding.button12,this)
                buttonState[4] = true
            }else{
                UiUtil.markDayUnSelected(binding.button12,this)
                buttonState[4] = false
            }
        }
        binding.button13.setOnClickListener {
            if(!buttonState[5]){
                UiUtil.markDaySelected(binding.button13,this)
                buttonState[5] = true
            }else{
                UiUtil.markDayUnSelected(binding.button13,this)
                buttonState[5] = false
            }
        }
        binding.button14.setOnClickListener {
            if(!buttonState[6]){
                UiUtil.markDaySelected(binding.button14,this)
                buttonState[6] = true
            }else{
                UiUtil.markDayUnSelected(binding.button14,this)
                buttonState[6] = false
            }
        }

        binding.backbuttoncheckin.setOnClickListener{
            finish()
        }

        binding.setReminderCheckin.setOnClickListener {
        if(timeUpdated) {
            // Starts as seven zeros, and every index is overwritten from `buttonState`; for
            // example, with button8 and button10 selected it becomes "1010000".
            val daysArr = StringBuilder("0000000")
            for (i in buttonState.indices) {
                if (buttonState[i]) {
                    daysArr.setCharAt(i, '1')
                } else {
                    daysArr.setCharAt(i, '0')
                }
            }
            // At least one day must be chosen; with none selected nothing is sent and a toast is
            // shown.
            if (daysArr.contains('1')) {
                // With no known id this creates the reminder; otherwise it updates the existing
                // one with status "ACTIVE".
                if (reminderId.isEmpty()) {
                    presenter.setReminder(
                        "CHECK_IN",
                        hour.toString(),
                        minutes.toString(),
                        daysArr,
                        0,
                        0
                    )
                } else {
                    presenter.updateReminder(
                        "CHECK_IN",
                        "ACTIVE",
                        hour.toString(),
                        minutes.toString(),
                        daysArr,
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
        binding.cancelReminderCheckin.setOnClickListener {
            // A known id goes through the presenter's delete, and reminderSuccessfullyDelete then
            // clears local data. Without an id, only the locally stored reminder and its alarm are
            // cleared here.
            if (reminderId.isNotEmpty()) {
                presenter.deleteReminder(
                    reminderId,
                    "CHECK_IN"
                )
            } else {
                if (sessionManager.checkinReminder.isNotEmpty()) {
                    sessionManager.saveCheckinReminder("")
                    ReminderUtil.cancelCheckinAlarm(this)
                    checkReminderSet()
                    ReminderCanceledDialog(this).show(supportFragmentManager, "")
                } else {
                    Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    // Stored reminder: hour, minute, day flags, start date (yyyy/MM/dd), ..., reminder id at index 5
    fun checkReminderSet() {
        // Fields by index: 0 hour, 1 minute, 2 day flags, 3 start date, 5 id.
        var reminderArray: List<String> = ArrayList<String>()
        try {
            val r = sessionManager.checkinReminder
            reminderArray = r.split(",")
            // With exactly five fields the index-5 read throws and is caught. Because
            // `reminderArray` is assigned before that read, parsing below still runs, and
            // `reminderId` keeps its earlier value.
            if(reminderArray.size > 4) {
                reminderId = reminderArray[5]
            }
        } catch(e: Exception) {
            // entries without a reminder id keep the parsed data
        }
        // An empty stored string splits into one empty field, so it goes to the else branch that
        // resets the id and the day buttons.
        if (reminderArray.size > 3){
            val date = getInstance()
            date.time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderArray[3])
            date[HOUR_OF_DAY] = reminderArray[0].toInt()
            date[MINUTE] = reminderArray[1].toInt()
            date[SECOND] = 0

            // The stored values are shown only if the reminder time is still ahead or at least one
            // day flag is set. A one-off reminder already past is skipped, but the id read above
            // is kept.
            if(date > getInstance() || reminderArray[2].contains('1')) {
                setTextTime(reminderArray[0].toInt(), reminderArray[1].toInt())
                calendar[HOUR_OF_DAY] = reminderArray[0].toInt()
                calendar[MINUTE] = reminderArray[1].toInt()
                hour = reminderArray[0].toInt(); minutes = reminderArray[1].toInt()
                // These checks only mark days as selected and set flags to true; a '0' leaves the
                // button and its flag as they were.
                if(reminderArray[2][0] == '1') {
                    UiUtil.markDaySelected(binding.button8,this)
                    buttonState[0] = true
                }
                if(reminderArray[2][1] == '1') {
                    UiUtil.markDaySelected(binding.button9,this)
                    buttonState[1] = true
                }
                if(reminderArray[2][2] == '1') {
                    UiUtil.markDaySelected(binding.button10,this)
                    buttonState[2] = true
                }
                if(reminderArray[2][3] == '1') {
                    UiUtil.markDaySelected(binding.button11,this)
                    buttonState[3] = true
                }
                if(reminderArray[2][4] == '1') {
                    UiUtil.markDaySelected(binding.button12,this)
                    buttonState[4] = true
                }
                if(reminderArray[2][5] == '1') {
                    UiUtil.markDaySelected(binding.button13,this)
                    buttonState[5] = true
                }
                if(reminderArray[2][6] == '1') {
                    UiUtil.markDaySelected(binding.button14,this)
                    buttonState[6] = true
                }
            }

        }else {
            // Only the id and the day buttons are reset here; `hour`, `minutes` and the shown time
            // keep their values.
            reminderId = ""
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
     * Formats a 24-hour time as 12-hour text with two-digit fields. For example, 18:00 gives
     * "06:00 pm" and 12:05 stays "12:05 pm". An hour of 0 is not converted, so 0:30 gives "00:30
     * am".
     */
    fun setTextTime(hour: Int, minutes: Int) {
        var finalHour = hour
        val whichLoopName : String
        var mins = minutes
        if(finalHour >= 12){
            if(finalHour>12){
                finalHour-=12
                whichLoopName = "pm"
            }else{
                whichLoopName = "pm"
            }
        }else{
            whichLoopName = "am"
        }
        var h = finalHour.toString()
        var m = mins.toString()

        if(h.toInt() < 10)
            h = "0$h"

        if(mins.toInt() < 10){
            m = "0$m"
        }

        binding.editTextTime.text = "$h:$m $whichLoopName"
    }


    /**
     * Stores the picked time for the next submit. It sets the seconds to 0 so `calendar` holds an
     * exact minute.
     */
    override fun setTime(hour: Int, minutes: Int) {
        this.hour = hour
        this.minutes = minutes
        calendar[HOUR_OF_DAY] = this.hour
        calendar[MINUTE] = this.minutes
        calendar[SECOND] = 0
        timeUpdated = true
    }

    override fun reminderSuccessfullyCreate(reminder: Reminder, hours: String, minutes: String, dayArray: StringBuilder) {
        // The old alarm is cancelled before the new reminder is saved and scheduled, so no earlier
        // alarm stays active.
        ReminderUtil.cancelCheckinAlarm(this)
        // Saves the returned id with the time and days. checkReminderSet then reads that id back
        // into `reminderId`, so the next submit becomes an update.
        ReminderUtil.saveReminder(hours, minutes, dayArray.toString(), "checkin", this, "", reminder.reminderId)
        ReminderUtil.setReminder("checkin",this)
        checkReminderSet()
        ReminderSetDialog(this).show(supportFragmentManager, "")
    }

    /**
     * Clears the same local state as the cancel button's no-id path. If nothing is stored locally,
     * it only shows a toast.
     */
    override fun reminderSuccessfullyDelete() {
        if (sessionManager.checkinReminder.isNotEmpty()) {
            sessionManager.saveCheckinReminder("")
            ReminderUtil.cancelCheckinAlarm(this)
            checkReminderSet()
            ReminderCanceledDialog(this).show(supportFragmentManager, "")
        } else {
            Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
        }
    }

    override fun reminderError() {
        // Any presenter failure ends here with a generic toast, and no stored state is changed.
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

}
