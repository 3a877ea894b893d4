/*
 * Lets the user choose a time and a set of weekdays for a workout reminder, then asks the
 * presenter to create, update or delete it on the server. When the presenter reports success
 * through the View callbacks, the local alarm and the stored reminder are changed through
 * ReminderUtil and SessionManager. onCreate wires the buttons, onResume restores the screen from
 * the stored reminder string, and setTime receives the picked time. The fields buttonState, hour,
 * minutes and reminderId carry the selection between these steps and decide which presenter call
 * is made.
 */
package com.alrerio.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityWorkoutReminderBinding
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import com.alrerio.util.UiUtil.Companion.markDaySelected
import com.alrerio.util.UiUtil.Companion.markDayUnSelected
import com.clevertap.android.sdk.CleverTapAPI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the SetReminder target for TimeSpinnerDialog and as the View that the ReminderPresenter
 * reports to.
 */
class WorkoutReminderActivity : AppCompatActivity(), SetReminder, ReminderContract.View {
    lateinit var binding: ActivityWorkoutReminderBinding
    lateinit var pendingIntent: PendingIntent
    lateinit var alarmManager: AlarmManager
    lateinit var calendar: Calendar
    lateinit var sessionManager: SessionManager
    lateinit var presenter: ReminderContract.Presenter
    /**
     * One flag per day button, button8 through button14 in that order, so index x becomes
     * character x of the day mask.
     */
    var buttonState = arrayOf(
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )
    /**
     * Defaults to 18:00, matching the calendar set in onCreate, and is used when the user sets a
     * reminder without picking a time.
     */
    var hour = 18
    var minutes = 0
    /**
     * Starts true, so pressing set works with the default time before any time is picked.
     */
    var timeUpdated = true
    /**
     * Empty when no server reminder id is known. This chooses between setReminder and
     * updateReminder, and between a server delete and a local-only clear.
     */
    var reminderId = ""
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        // Runs on every return to the screen, so the stored reminder is re-read each time.
        checkReminderSet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager=SessionManager(this)
        presenter = ReminderPresenter(this, this)
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 18)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        presenter = ReminderPresenter(this, this)

        binding.backButtonWorkoutReminder.setOnClickListener {
            finish()
        }
        // The dialog gets the time field and this activity, and reports the chosen time back
        // through setTime.
        binding.editTextTime.setOnClickListener {
            TimeSpinnerDialog(binding.editTextTime,this).show(supportFragmentManager,"")
        }
        // Each day button toggles its own flag and styling; the other six listeners below follow
        // the same pattern with the next index.
        binding.button8.setOnClickListener {
            if (!buttonState[0]){
                markDaySelected(binding.button8,this)
                buttonState[0]=true
            }else{
                markDayUnSelected(binding.button8,this)
                buttonState[0]=false
            }
        }
        binding.button9.setOnClickListener {
            if (!buttonState[1]){
                markDaySelected(binding.button9,this)
                buttonState[1]=true
            }else{
                markDayUnSelected(binding.button9,this)
                buttonState[1]=false
            }
        }
        binding.button10.setOnClickListener {
            if (!buttonState[2]){
                markDaySelected(binding.button10,this)
                buttonState[2]=true
            }else{
                markDayUnSelected(binding.button10,this)
                buttonState[2]=false
            }
        }
        binding.button11.setOnClickListener {
            if (!buttonState[3]){
                markDaySelected(binding.button11,this)
                buttonState[3]=true
            }else{
                markDayUnSelected(binding.button11,this)
                buttonState[3]=false
            }
        }
        binding.button12.setOnClickListener {
            if (!buttonState[4]){
                markDaySelected(binding.button12,this)
                buttonState[4]=true
            }else{
                markDayUnSelected(binding.button12,this)
                buttonState[4]=false
            }
        }
        binding.button13.setOnClickListener {
            if (!buttonState[5]){
                markDaySelected(binding.button13,this)
                buttonState[5]=true
            }else{
                markDayUnSelected(binding.button13,this)
                buttonState[5]=false
            }
        }
        binding.button14.setOnClickListener {
            if (!buttonState[6]){
                markDaySelected(binding.button14,this)
                buttonState[6]=true
            }else{
                markDayUnSelected(binding.button14,this)
                buttonState[6]=false
            }
        }
        binding.setReminderWorkout.setOnClickListener {
            if (timeUpdated){
                // The analytics event is pushed before the day check, so it is sent even when no
                // day is selected and nothing is saved.
                val map = HashMap<String, Any>()
                map["Reminder Type"] = "Workout"
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minutes)
                map["Time"] = calendar
                map["Repeat Reminder"] = UiUtil.isReminderRepeat(buttonState)
                val cleverTap = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTap?.pushEvent("Set Reminder", map)
                // Builds a seven-character mask from buttonState, e.g.
                // [true,false,true,false,false,false,false] gives "1010000".
                var day = StringBuilder("0000000")
                for (x in 0..buttonState.lastIndex){
                    if (buttonState[x]){
                        day.setCharAt(x,'1')
                    }else  day.setCharAt(x,'0')
                }
                // At least one day must be selected before anything is sent to the presenter.
                if (day.contains('1')){
                    if (reminderId.isEmpty()){
                        presenter.setReminder("WORKOUT",hour.toString(),minutes.toString(),day,0,0)
                    }else{
                        presenter.updateReminder("WORKOUT","ACTIVE",hour.toString(),minutes.toString(),day,0,0,reminderId)
                    }
                }else{
                    Toast.makeText(this,"Please select a day",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"Please Select Time...",Toast.LENGTH_SHORT).show()
            }
        }
        // With a known server id the delete goes through the presenter. Without one, only the
        // stored reminder and the alarm are cleared, and the screen is refreshed.
        binding.cancelReminderWorkout.setOnClickListener {
            if (reminderId.isNotEmpty()){
                presenter.deleteReminder(reminderId = reminderId, type = "WORKOUT")
            }else{
                if (sessionManager.workoutReminder.isNotEmpty()){
                    sessionManager.saveWorkoutReminder("")
                    ReminderUtil.cancelWorkoutAlarm(this)
                    checkReminderSet()
                    ReminderCanceledDialog(this).show(supportFragmentManager,"")
                }else Toast.makeText(this,"No reminder set",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The stored reminder is a comma-separated string: index 0 is the hour, 1 the minute, 2 the
     * day mask, 3 a yyyy/MM/dd date and 5 the server id.
     */
    fun checkReminderSet() {
        var reminder = listOf<String>()
        try {
            // split runs before anything can throw, so reminder keeps the parsed fields even if
            // the logging below fails.
            reminder = sessionManager.workoutReminder.split(",")
            Log.e("WORKOUT",reminder.toString())
            // With fewer than six fields this throws and the empty catch swallows it. reminderId
            // is then not assigned and keeps its previous value.
            Log.e("WORKOUT",reminder[5].toString())
            if (reminder.size>4)reminderId = reminder[5]
        }catch (e:Exception){
        }
        // An empty stored reminder splits into a single blank entry
        if (reminder.size > 3){
            // Combines the stored date with the stored hour and minute, seconds zeroed, to get the
            // reminder's moment.
            val date =
                Calendar.getInstance().apply { time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminder[3])!! }
            date.set(Calendar.HOUR_OF_DAY,reminder[0].toInt())
            date.set(Calendar.MINUTE,reminder[1].toInt())
            date.set(Calendar.SECOND,0)
            // If that moment has passed and the mask has no '1', the method returns and leaves the
            // screen unchanged. A past reminder with repeat days is still shown.
            if (date <= java.util.Calendar.getInstance()){
                if (reminder[2].contains('1'))setTextTime(reminder[0].toInt(),reminder[1].toInt())
                else return
            }else setTextTime(reminder[0].toInt(),reminder[1].toInt())
            // Restores hour and minutes so that pressing set again without picking a time
            // resubmits the stored time.
            calendar.set(Calendar.HOUR_OF_DAY, reminder[0].toInt())
            calendar.set(Calendar.MINUTE, reminder[1].toInt())
            hour = reminder[0].toInt(); minutes = reminder[1].toInt()
            val days = reminder[2]
            // These checks only mark days as selected; a day already selected on screen stays
            // selected even if its mask character is '0'.
            if (days[0]=='1'){
                markDaySelected(binding.button8,this)
                buttonState[0]=true
            }
            if (days[1]=='1'){
                markDaySelected(binding.button9,this)
                buttonState[1]=true
            }
            if (days[2]=='1'){
                markDaySelected(binding.button10,this)
                buttonState[2]=true
            }
            if (days[3]=='1'){
                markDaySelected(binding.button11,this)
                buttonState[3]=true
            }
            if (days[4]=='1'){
                markDaySelected(binding.button12,this)
                buttonState[4]=true
            }
            if (days[5]=='1'){
                markDaySelected(binding.button13,this)
                buttonState[5]=true
            }
            if (days[6]=='1'){
                markDaySelected(binding.button14,this)
                buttonState[6]=true
            }
        }else{
            // With no usable stored reminder, all day flags and styles are reset, while hour,
            // minutes and the time text are left as they were.
            buttonState  =  arrayOf(
                false,
                false,
                false,
                false,
                false,
                false,
                false
            )
            markDayUnSelected(binding.button8,this)
            markDayUnSelected(binding.button9,this)
            markDayUnSelected(binding.button10,this)
            markDayUnSelected(binding.button11,this)
            markDayUnSelected(binding.button12,this)
            markDayUnSelected(binding.button13,this)
            markDayUnSelected(binding.button14,this)
        }
    }

    /**
     * Formats a 24-hour time as two-digit 12-hour text, e.g. (18, 5): 18 is at least 12, so "pm"
     * and hours "6", padded to "06", minutes "05", giving "06:05 pm". Hour 0 gives "00", and hour
     * 12 stays "12" with "pm".
     */
    fun setTextTime(hour: Int, minutes: Int) {
        val pm : String
        var  hours=""
        if(hour >= 12){
            pm = "pm"
            if (hour>12){
                hours = "${hour-12}"
            }else hours="$hour"
        }else{
            hours="$hour"
            pm = "am"
        }
        if (hours.toInt()<10)hours="0$hours"
        val mins = if(minutes<10)"0$minutes" else "$minutes"
        binding.editTextTime.setText("$hours:$mins $pm")
    }

    /**
     * Called with the time chosen in TimeSpinnerDialog. The hour and minutes saved on the next set
     * come from here, or from the stored reminder when no time is chosen.
     */
    override fun setTime(hour: Int, minutes: Int) {
        this.hour  = hour
        this.minutes = minutes
        // Uses today's date with the chosen hour and minute, and the seconds are zeroed below.
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minutes)
        timeUpdated=true
        calendar.set(Calendar.SECOND, 0)
    }





    /**
     * Cancels the current workout alarm before saving the new hours, minutes, day mask and server
     * id. ReminderUtil.setReminder receives only the type and context, so the schedule comes from
     * what saveReminder just stored.
     */
    override fun reminderSuccessfullyCreate(
        reminder: Reminder,
        hours: String,
        minutes: String,
        dayArray: StringBuilder
    ) {
        ReminderUtil.cancelWorkoutAlarm(this)
        ReminderUtil.saveReminder(hours,minutes,dayArray.toString(),"workout",this,message = "",reminderId = reminder.reminderId)
        ReminderUtil.setReminder("workout",this)
        ReminderSetDialog(this).show(supportFragmentManager,"")
    }

    /**
     * Clears the server id first, so a later cancel press takes the local-only path. It then
     * clears local state the same way the cancel button does.
     */
    override fun reminderSuccessfullyDelete() {
        reminderId = ""
        if (sessionManager.workoutReminder.isNotEmpty()){
            sessionManager.saveWorkoutReminder("")
            ReminderUtil.cancelWorkoutAlarm(this)
            checkReminderSet()
            ReminderCanceledDialog(this).show(supportFragmentManager,"")
        }else Toast.makeText(this,"No reminder set",Toast.LENGTH_SHORT).show()
    }

    /**
     * Any presenter failure ends in this toast, with nothing changed locally.
     */
    override fun reminderError() {
        Toast.makeText(this,"Something went wrong",Toast.LENGTH_SHORT).show()
    }
}
