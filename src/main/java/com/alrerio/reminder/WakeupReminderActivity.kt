/*
 * Lets the user choose a wake-up reminder time and weekdays, send it to a presenter to create,
 * update or delete, and show any saved reminder from SessionManager. A time picked in
 * TimeSpinnerDialog arrives through setTime, and the seven day buttons toggle entries of
 * buttonState. The set button turns those entries into a seven-character 0/1 string and creates or
 * updates the reminder depending on reminderId. Presenter results come back through
 * reminderSuccessfullyCreate, reminderSuccessfullyDelete and reminderError. onResume calls
 * checkReminderSet, which rebuilds hour, minutes, buttonState and reminderId from the saved
 * comma-separated string.
 */
package com.alrerio.reminder

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityWakeupReminderBinding
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.clevertap.android.sdk.CleverTapAPI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class WakeupReminderActivity : AppCompatActivity(), SetReminder, ReminderContract.View {
    /**
     * Defaults to 18:00, the same time written into calendar in onCreate; hour and minutes are
     * sent to the presenter as plain decimal strings such as "18" and "0".
     */
    var hour = 18
    var minutes = 0
    lateinit var calendar: Calendar
    lateinit var sessionManager : SessionManager
    lateinit var binding: ActivityWakeupReminderBinding
    /**
     * Index i belongs to button8+i (button8 to index 0, button14 to index 6) and to character i of
     * the day string sent to the presenter.
     */
    var buttonState = arrayOf(false, false, false, false, false, false, false)
    lateinit var presenter : ReminderContract.Presenter
    /**
     * The set button sends nothing unless this is true; setTime sets it to true after a time is
     * picked.
     */
    var timeUpdated = true
    /**
     * Empty means no server reminder id is known; it picks create or update on set, and remote or
     * local-only delete on cancel.
     */
    var reminderId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWakeupReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.editTextTimeWakeup.setOnClickListener {
            // The activity is passed as the callback target; a picked time reaches setTime, which
            // updates hour and minutes.
            TimeSpinnerDialog(binding.editTextTimeWakeup, this).show(supportFragmentManager, "")
        }

        sessionManager = SessionManager(this)
        presenter = ReminderPresenter(this, this)
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 18)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // The seven day listeners share one pattern: flip the matching buttonState entry and
        // restyle the button to match.
        binding.button8.setOnClickListener {
            if (!buttonState[0]){
                UiUtil.markDaySelected(binding.button8,this)
                buttonState[0]=true
            }else{
                UiUtil.markDayUnSelected(binding.button8,this)
                buttonState[0]=false
            }
        }

        binding.button9.setOnClickListener {
            if (!buttonState[1]){
                UiUtil.markDaySelected(binding.button9,this)
                buttonState[1]=true
            }else{
                UiUtil.markDayUnSelected(binding.button9,this)
                buttonState[1]=false
            }
        }

        binding.button10.setOnClickListener {
            if (!buttonState[2]){
                UiUtil.markDaySelected(binding.button10,this)
                buttonState[2]=true
            }else{
                UiUtil.markDayUnSelected(binding.button10,this)
                buttonState[2]=false
            }        }

        binding.button11.setOnClickListener {
            if (!buttonState[3]){
                UiUtil.markDaySelected(binding.button11,this)
                buttonState[3]=true
            }else{
                UiUtil.markDayUnSelected(binding.button11,this)
                buttonState[3]=false
            }
        }

        binding.button12.setOnClickListener {
            if (!buttonState[4]){
                UiUtil.markDaySelected(binding.button12,this)
                buttonState[4]=true
            }else{
                UiUtil.markDayUnSelected(binding.button12,this)
                buttonState[4]=false
            }
        }

        binding.button13.setOnClickListener {
            if (!buttonState[5]){
                UiUtil.markDaySelected(binding.button13,this)
                buttonState[5]=true
            }else{
                UiUtil.markDayUnSelected(binding.button13,this)
                buttonState[5]=false
            }
        }

        binding.button14.setOnClickListener {
            if (!buttonState[6]){
                UiUtil.markDaySelected(binding.button14,this)
                buttonState[6]=true
            }else{
                UiUtil.markDayUnSelected(binding.button14,this)
                buttonState[6]=false
            }        }

        binding.backbuttonWakeupReminder.setOnClickListener {
            finish()
        }

        binding.setReminderWakeup.setOnClickListener {
            if (timeUpdated) {
                val attrs: MutableMap<String, Any> = HashMap()
                attrs["Reminder Type"] = "Wake Up"
                // Takes today's date and current seconds, replacing only hour and minute, so the
                // analytics "Time" reflects the chosen clock time.
                val creationDate = Calendar.getInstance()
                creationDate[Calendar.HOUR_OF_DAY] = hour
                creationDate[Calendar.MINUTE] = minutes
                attrs["Time"] = creationDate
                attrs["Repeat Reminder"] = UiUtil.isReminderRepeat(buttonState)
                val cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTapAPI?.pushEvent("Set Reminder", attrs)

                // Example: with button8 and button10 selected, buttonState is
                // true,false,true,false,false,false,false and the string becomes "1010000".
                val dayArray: StringBuilder = StringBuilder("0000000")
                for (i in buttonState.indices) {
                    if (buttonState[i])
                        dayArray.setCharAt(i, '1')
                    else
                        dayArray.setCharAt(i, '0')
                }
                // At least one day must be chosen before anything is sent to the presenter.
                if (dayArray.contains('1')) {
                    if (reminderId.isEmpty())
                        presenter.setReminder("WAKE_UP", hour.toString(), minutes.toString(),dayArray,0,0)
                    else
                        presenter.updateReminder("WAKE_UP", "ACTIVE", hour.toString(), minutes.toString(),dayArray,0,0,reminderId)

                } else
                    Toast.makeText(this, "Please select a day", Toast.LENGTH_SHORT).show()
            } else Toast.makeText(this, "Please Select Time...", Toast.LENGTH_SHORT).show()
        }

        // With a known id the server delete runs, and reminderSuccessfullyDelete clears the local
        // copy; without one, only the locally saved reminder and its alarm are cleared.
        binding.cancelReminderWakeup.setOnClickListener {
            if (reminderId.isNotEmpty()){
                presenter.deleteReminder(reminderId,"WAKE_UP")
            }else{
                if (sessionManager.wakeupReminder.isNotEmpty()){
                    sessionManager.saveWakeupReminder("")
                    ReminderUtil.cancelWakeupAlarm(this)
                    checkReminderSet()
                    ReminderCanceledDialog(this).show(supportFragmentManager,"")
                }else{
                    Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the screen shows the latest saved reminder even after it changes
        // elsewhere.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        checkReminderSet()
    }

    /**
     * Saved format is hour,minute,days,date,...,id; the fields are read by index, with the day
     * string at index 2 and the date at index 3.
     */
    fun checkReminderSet(){
        // saved reminder: hour,minute,days,date (yyyy/MM/dd),...,reminder id
        var list = ArrayList<String>()
        try {
            // Any exception from the cast or the id lookup is swallowed. The list then keeps
            // whatever was assigned before the throw, and reminderId keeps its previous value.
            list = sessionManager.wakeupReminder.split(",") as ArrayList<String>
            if (list.size > 4)
                reminderId = list[5]

        } catch (e: Exception) {

        }

        // At least four fields are needed to parse the date and day string; fewer means no
        // reminder, so every day is cleared.
        if (list.size > 3) {

            val pickupCalendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy/MM/dd",Locale.ENGLISH)
            pickupCalendar.time = sdf.parse(list[3])
            pickupCalendar[Calendar.HOUR_OF_DAY] = list[0].toInt()
            pickupCalendar[Calendar.MINUTE] = list[1].toInt()
            pickupCalendar[Calendar.SECOND] = 0
            // A one-time reminder (day string with no '1') whose time has passed is not shown.
            // Example: "7,30,0000000,<date>" with that date and time already past leaves the
            // screen unchanged.
            if (pickupCalendar <= Calendar.getInstance() && !list[2].contains('1')){

            }else{setTextTime(list[0].toInt(), list[1].toInt())
                // Updates the calendar and the hour and minutes fields.
                hour = list[0].toInt()
                minutes = list[1].toInt()
                calendar.set(Calendar.HOUR_OF_DAY, list[0].toInt())
                calendar.set(Calendar.MINUTE, list[1].toInt())
                val listReminder = list[2]
                // Days marked '1' are selected here, but days marked '0' are not unselected, so
                // earlier selections stay on the buttons.
                if (listReminder[0] == '1') {
                    UiUtil.markDaySelected(binding.button8, this)
                    buttonState[0] = true
                }

                if (listReminder[1] == '1') {
                    UiUtil.markDaySelected(binding.button9, this)
                    buttonState[1] = true
                }

                if (listReminder[2] == '1') {
                    UiUtil.markDaySelected(binding.button10, this)
                    buttonState[2] = true
                }

                if (listReminder[3] == '1') {
                    UiUtil.markDaySelected(binding.button11, this)
                    buttonState[3] = true
                }

                if (listReminder[4] == '1') {
                    UiUtil.markDaySelected(binding.button12, this)
                    buttonState[4] = true
                }

                if (listReminder[5] == '1') {
                    UiUtil.markDaySelected(binding.button13, this)
                    buttonState[5] = true
                }

                if (listReminder[6] == '1') {
                    UiUtil.markDaySelected(binding.button14, this)
                    buttonState[6] = true
                }

            }
        } else {
            // Replaces the array with all false and restyles every button, so the next set starts
            // from no days chosen.
            buttonState = arrayOf(false, false, false, false, false, false, false)
            UiUtil.markDayUnSelected(binding.button8, this)
            UiUtil.markDayUnSelected(binding.button9, this)
            UiUtil.markDayUnSelected(binding.button10, this)
            UiUtil.markDayUnSelected(binding.button11, this)
            UiUtil.markDayUnSelected(binding.button12, this)
            UiUtil.markDayUnSelected(binding.button13, this)
            UiUtil.markDayUnSelected(binding.button14, this)

        }
    }

    /**
     * Formats a 24-hour time as a zero-padded 12-hour string. Examples: (18, 5) gives "06:05 pm",
     * (12, 0) gives "12:00 pm" and (0, 7) gives "00:07 am", because hour 0 is not changed to 12.
     */
    fun setTextTime(hour: Int, minutes: Int) {
        var setH: String
        val setM: Int
        var setAMPM: String

        // update display
        if (hour >= 12) {
            setH =
                if (hour > 12) (hour - 12).toString() else hour.toString()
            setAMPM = "pm"
        } else {
            setH = hour.toString()
            setAMPM = "am"
        }
        setH = (if (setH.toInt() < 10) "0" else "") + setH
        setM = minutes
        val time: String = (setH + ":" + (if (setM < 10) "0" else "") + setM
                + " " + setAMPM)
        binding.editTextTimeWakeup.text = time
    }

    /**
     * Only the fields and calendar change here; the displayed time text is not set by this method.
     */
    override fun setTime(hour: Int, minutes: Int) {
        this.hour = hour
        this.minutes = minutes
        calendar[Calendar.HOUR_OF_DAY] = this.hour
        calendar[Calendar.MINUTE] = this.minutes
        timeUpdated = true
    }

    override fun reminderSuccessfullyCreate(reminder: Reminder, hours: String, minutes: String, dayArray: StringBuilder) {
        // Stores the reminder locally with the server id before scheduling, so
        // ReminderUtil.setReminder("wakeup") can read the new data.
        ReminderUtil.saveReminder(hours,minutes,dayArray.toString(),"wakeup",this,"",reminder.reminderId)
        reminderId = reminder.reminderId
        ReminderUtil.setReminder("wakeup",this)
        ReminderSetDialog(this).show(supportFragmentManager,"")

    }

    override fun reminderSuccessfullyDelete() {
        // Cleared first so the next set creates a new reminder instead of updating the deleted
        // one.
        reminderId = ""
        if (sessionManager.wakeupReminder.isNotEmpty()){
            sessionManager.saveWakeupReminder("")
            ReminderUtil.cancelWakeupAlarm(this)
            checkReminderSet()
            ReminderCanceledDialog(this).show(supportFragmentManager,"")
        }else{
            Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every presenter failure gets the same generic toast, and no local state is changed.
     */
    override fun reminderError() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
