/*
 * Screen for setting, restoring and cancelling a walk reminder: the user picks a time through a
 * spinner dialog, weekdays through seven toggle buttons, and an amount as either a distance in KM
 * or a time in min. Each onResume runs checkReminderSet, which splits the walk reminder string
 * kept by SessionManager and restores the time, the day toggles, the amount and reminderId. The
 * set button turns the toggles into a seven-character day mask, checks the inputs and asks the
 * presenter to create or update the reminder, depending on whether reminderId is empty. The
 * ReminderContract.View callbacks at the end save or clear the local data and alarm through
 * ReminderUtil. buttonState, hour, minutes, dataTobeSent and reminderId are shared between the
 * listeners, the restore step and those callbacks.
 */
package com.alrerio.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityWalkReminderBinding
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

class WalkReminderActivity : AppCompatActivity(),SetReminder,ReminderContract.View {
    /**
     * Slot i is the on/off state of day button button8+i, so index 0 is button8 and index 6 is
     * button14; slot i also becomes character i of the day mask sent to the presenter.
     */
    var buttonState: Array<Boolean> = arrayOf(
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )
    /**
     * The defaults give 18:00, the same time the calendar is set to in onCreate; this time is sent
     * if the user never picks one.
     */
    var hour=18
    var minutes=0
    /**
     * Starts true and setTime also sets it to true, so the set button goes on to check the day and
     * amount inputs.
     */
    var timeUpdated=true

    lateinit var pendingIntent: PendingIntent
    lateinit var alarmManager: AlarmManager
    lateinit var sessionManager: SessionManager
    lateinit var calendar: Calendar
    lateinit var presenter:ReminderContract.Presenter
    lateinit var binding: ActivityWalkReminderBinding
    /**
     * Mirrors the amount field through the TextWatcher, and is also assigned directly when a
     * stored reminder is restored.
     */
    var dataTobeSent=""
    /**
     * Empty means no server reminder is known; a saved value makes the set button call
     * updateReminder instead of setReminder, and makes cancel go through presenter.deleteReminder.
     */
    var reminderId=""


    /**
     * Restoring here instead of only in onCreate refreshes the screen each time it comes back to
     * the front, for example after the set or cancel dialogs.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root,this)
        checkReminderSet()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager= SessionManager(this)
        presenter=ReminderPresenter(this,this)


        // Today at 18:00:00, matching the hour and minutes defaults above.
        calendar= Calendar.getInstance()
        calendar.set( Calendar.HOUR_OF_DAY, 18)
        calendar.set( Calendar.MINUTE, 0)
        calendar.set( Calendar.SECOND, 0)




        // The label text matters beyond display: the set button compares it with "KM" to choose
        // distance or time, and it is appended to the amount stored with the reminder.
        binding.distanceButtonWalk.setOnClickListener{
            binding.notationTextWalkReminder.text="KM"
            UiUtil.markInputTypeButtonSelected(binding.distanceButtonWalk,this)
            UiUtil.markInputTypeUnButtonSelected(binding.timeButtonWalk,this)
        }

        binding.timeButtonWalk.setOnClickListener{
            binding.notationTextWalkReminder.text="min"
            UiUtil.markInputTypeUnButtonSelected(binding.distanceButtonWalk,this)
            UiUtil.markInputTypeButtonSelected(binding.timeButtonWalk,this)
        }





        binding.editTextTime.setOnClickListener {
            // The activity is passed as the SetReminder, so its setTime override below is where
            // the chosen hour and minute are recorded.
            val spinnerDialog= TimeSpinnerDialog(binding.editTextTime,this)
            spinnerDialog.show(supportFragmentManager,"")
        }


        binding.data.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            // Also fires when checkReminderSet fills the field with setText, so restored and typed
            // amounts reach dataTobeSent the same way.
            override fun afterTextChanged(text: Editable?) {
                dataTobeSent= text.toString()
            }
        })

        binding.backButtonWalkReminder.setOnClickListener {
            finish()
        }

        // Each of the seven day buttons flips its own buttonState slot and its look; button8
        // through button14 use slots 0 through 6.
        binding.button8.setOnClickListener {
            if(buttonState[0]==false){
                UiUtil.markDaySelected(binding.button8,this)
                buttonState[0]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button8,this)
                buttonState[0]=false
            }
        }

        binding.button9.setOnClickListener {
            if(buttonState[1]==false){
                UiUtil.markDaySelected(binding.button9,this)
                buttonState[1]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button9,this)
                buttonState[1]=false
            }
        }

        binding.button10.setOnClickListener {
            if(buttonState[2]==false){
                UiUtil.markDaySelected(binding.button10,this)
                buttonState[2]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button10,this)
                buttonState[2]=false
            }
        }

        binding.button11.setOnClickListener {
            if(buttonState[3]==false){
                UiUtil.markDaySelected(binding.button11,this)
                buttonState[3]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button11,this)
                buttonState[3]=false
            }
        }

        binding.button12.setOnClickListener {
            if(buttonState[4]==false){
                UiUtil.markDaySelected(binding.button12,this)
                buttonState[4]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button12,this)
                buttonState[4]=false
            }
        }

        binding.button13.setOnClickListener {
            if(buttonState[5]==false){
                UiUtil.markDaySelected(binding.button13,this)
                buttonState[5]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button13,this)
                buttonState[5]=false
            }
        }

        binding.button14.setOnClickListener {
            if(buttonState[6]==false){
                UiUtil.markDaySelected(binding.button14,this)
                buttonState[6]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button14,this)
                buttonState[6]=false
            }
        }

        binding.setReminderWalkButton.setOnClickListener {
            if(timeUpdated) {

                // Analytics event with the reminder type, a Calendar holding the chosen hour and
                // minute, and the repeat flag from UiUtil.isReminderRepeat. The safe call skips
                // the push when no default CleverTap instance is returned.
                val temp: MutableMap<String, Any> = HashMap()
                temp["Reminder Type"] = "Walk"
                val tempTime: Calendar = Calendar.getInstance()
                tempTime.set(Calendar.HOUR_OF_DAY, hour)
                tempTime.set(Calendar.MINUTE, minutes)
                temp["Time"] = tempTime
                temp["Repeat Reminder"] = UiUtil.isReminderRepeat(buttonState)
                val cleverTap = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTap?.pushEvent("Set Reminder",temp)


                // For example, buttonState of true, false, true, false, false, false, false gives
                // the mask "1010000".
                val dayArray = StringBuilder("0000000")
                for (i in buttonState.indices) {
                    if (buttonState[i])
                        dayArray.setCharAt(i, '1')
                    else
                        dayArray.setCharAt(i, '0')
                }


                if (dayArray.contains('1')) {
                    if (dataTobeSent.isNotEmpty()) {
                        val distance=dataTobeSent+" "+binding.notationTextWalkReminder.text
                    }
                    // A value that toInt cannot parse, such as "2.5" or a number too large for an
                    // Int, throws inside the try. Both counts then stay 0, and the check below
                    // shows the "Please enter a distance or time" toast. An entered 0 reaches the
                    // same toast.
                    var intNumberDistance=0
                    var intNumberTime=0
                    try {
                        if(dataTobeSent.isNotEmpty()){
                            if(binding.notationTextWalkReminder.text=="KM"){
                                intNumberDistance= dataTobeSent.toInt()
                            }else{
                                intNumberTime= dataTobeSent.toInt()
                            }
                        }
                    }catch (e:Exception){

                    }


                    if(intNumberDistance==0&&intNumberTime==0){
                        Toast.makeText(this,"Please enter a distance or time",Toast.LENGTH_SHORT).show()
                    }else {
                        // With no reminderId the reminder is created; otherwise the known one is
                        // updated with status "ACTIVE". The result arrives through the View
                        // callbacks below.
                        if (reminderId.isEmpty()) {
                            presenter.setReminder(
                                "GO_FOR_A_WALK",
                                hour.toString(),
                                minutes.toString(),
                                dayArray,
                                intNumberDistance.toLong(),
                                intNumberTime.toLong()
                            )
                        }else{
                            presenter.updateReminder(
                                "GO_FOR_A_WALK",
                                "ACTIVE",
                                hour.toString(),
                                minutes.toString(),
                                dayArray,
                                intNumberDistance.toLong(),
                                intNumberTime.toLong(),
                                reminderId
                            )
                        }
                    }
                } else {
                    Toast.makeText(this, "Please select a day", Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"Please select a time", Toast.LENGTH_SHORT).show()
            }

        }

        // A reminder with a server id is removed through the presenter, and the local cleanup
        // waits for reminderSuccessfullyDelete. Without an id, the stored string is cleared and
        // the alarm cancelled here, and checkReminderSet then finds no fields and resets the day
        // buttons.
        binding.walkReminderCancelButton.setOnClickListener {
            if(reminderId.isNotEmpty()){
                 presenter.deleteReminder(reminderId,"GO_FOR_A_WALK")
            }else {
                if (sessionManager.getWalkReminder().isNotEmpty()) {
                    sessionManager.saveWalkReminder("")
                    ReminderUtil.cancelWalkAlarm(this)
                    checkReminderSet()
                    val customDialog = ReminderCanceledDialog(this)
                    customDialog.show(supportFragmentManager, "")
                } else {
                    Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
                }
            }


        }



    }

    /**
     * An empty stored string splits into a single empty field, so the size checks treat it as no
     * reminder and the else branch resets all day toggles.
     */
    fun checkReminderSet(){

        var list: List<String> = ArrayList()
        try {
            list = sessionManager.getWalkReminder().split(",")
            val data= binding.data.text
            // The amount is restored only while the field is empty, so text typed on this screen
            // is not overwritten on resume. For example, a fifth field "3 KM" fills the field with
            // 3 and selects distance, while any unit other than km (case-insensitive) selects min.
            if(data.isEmpty()&&list.size>3) {
                val stringList = list[4].trim().split(" ")
                if (stringList.isNotEmpty()) {
                    binding.data.setText(stringList[0])
                    dataTobeSent=stringList[0]
                    if (stringList[1].lowercase() == "KM".lowercase()) {
                        binding.notationTextWalkReminder.text = "KM"
                        UiUtil.markInputTypeButtonSelected(binding.distanceButtonWalk, this)
                        UiUtil.markInputTypeUnButtonSelected(binding.timeButtonWalk, this)
                    } else {
                        binding.notationTextWalkReminder.text = "min"
                        UiUtil.markInputTypeUnButtonSelected(binding.distanceButtonWalk, this)
                        UiUtil.markInputTypeButtonSelected(binding.timeButtonWalk, this)
                    }
                }
            }
            // The sixth field is the server reminder id, which turns the next save into an update.
            if(list.size>4){
                reminderId=list[5]
            }

        }catch (e:Exception){

        }

        // A stored reminder is "hour,minute,days,yyyy/MM/dd[,data[,id]]"
        if (list.size > 3) {
            // The stored date, hour and minute are combined into one Calendar, then compared with
            // the current moment.
            val reminderTime: Calendar = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            reminderTime.time = simpleDateFormat.parse(list[3])
            reminderTime.set(Calendar.HOUR_OF_DAY, list[0].toInt())
            reminderTime.set(Calendar.MINUTE, list[1].toInt())
            reminderTime.set(Calendar.SECOND, 0)
            val c: Calendar = Calendar.getInstance()
            // A past reminder without repeat days is left as it is
            if (reminderTime.compareTo(c) > 0||list[2].contains('1')) {

                // The restore runs only for a future or repeating reminder. A past one-off leaves
                // the defaults and the day buttons untouched, because neither branch runs.
                setTextTime(list[0].toInt(), list[1].toInt())
                calendar.set(Calendar.HOUR_OF_DAY, list[0].toInt())
                calendar.set(Calendar.MINUTE, list[1].toInt())
                hour = list[0].toInt(); minutes = list[1].toInt()
                // Character i of the stored day mask maps to button8+i, the same order used to
                // build dayArray. Slots are only ever set to true here, so days already selected
                // on screen stay selected.
                if (list[2][0] == '1') {
                    UiUtil.markDaySelected(binding.button8, this)
                    buttonState[0] = true
                }


                if (list[2][1] == '1') {
                    UiUtil.markDaySelected(binding.button9, this)
                    buttonState[1] = true
                }



                if (list[2][2] == '1') {
                    UiUtil.markDaySelected(binding.button10, this)
                    buttonState[2] = true
                }



                if (list[2][3] == '1') {
                    UiUtil.markDaySelected(binding.button11, this)
                    buttonState[3] = true
                }



                if (list[2][4] == '1') {
                    UiUtil.markDaySelected(binding.button12, this)
                    buttonState[4] = true
                }



                if (list[2][5] == '1') {
                    UiUtil.markDaySelected(binding.button13, this)
                    buttonState[5] = true
                }


                if (list[2][6] == '1') {
                    UiUtil.markDaySelected(binding.button14, this)
                    buttonState[6] = true
                }

            }
        } else {
            // No usable reminder: all seven slots are cleared and every day button is drawn
            // unselected.
            buttonState = arrayOf(
                false,
                false,
                false,
                false,
                false,
                false,
                false
            )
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
     * Formats a 24-hour time as two-digit 12-hour text. For example, 18 and 5 give "06:05 pm", 12
     * and 0 give "12:00 pm", 9 and 45 give "09:45 am", and 0 and 30 give "00:30 am", because hour
     * 0 is kept as 0.
     */
    fun setTextTime(hour:Int,minutes:Int){
        var am="am"
        var localHour= if (hour >= 12) {
            am="pm"
            if (hour > 12) {
                (hour - 12).toString()
            } else {
                hour.toString()
            }
        } else {
            hour.toString()
        }
        var outTime=""
        if(localHour.toInt()<10)
            outTime+="0"
        outTime+=localHour

        outTime+=":"
        if( minutes>=10)
            outTime+= minutes.toString()
        else
            outTime+="0$minutes"

        outTime+=" $am"


        binding.editTextTime.setText(outTime)
    }

    /**
     * Replaces calendar with a fresh instance for today at the chosen hour and minute; its seconds
     * keep the current value because only hour and minute are set.
     */
    override fun setTime(hour: Int, minutes: Int) {
        timeUpdated=true
        this.hour=hour
        this.minutes=minutes
        calendar = Calendar.getInstance()
        calendar.set(
            Calendar.HOUR_OF_DAY, this.hour)
        calendar.set( Calendar.MINUTE, this.minutes)
    }

    /**
     * The amount is rebuilt from the current field and unit, for example "5 KM", or left empty.
     * Any current walk alarm is cancelled first. Then the hours, minutes, day mask, amount and the
     * returned reminder.reminderId are saved through ReminderUtil.saveReminder before
     * ReminderUtil.setReminder is called for "walk".
     */
    override fun reminderSuccessfullyCreate(reminder: Reminder, hours: String, minutes: String, dayArray: StringBuilder) {
        var distance=""
        if(dataTobeSent.isNotEmpty()) {
            distance = dataTobeSent + " " + binding.notationTextWalkReminder.text
        }
        ReminderUtil.cancelWalkAlarm(this)
       ReminderUtil.saveReminder(hours,minutes,dayArray.toString(),"walk",this,distance,reminder.reminderId)
        ReminderUtil.setReminder("walk",this)
        val customDialog = ReminderSetDialog(this)
        customDialog.show(supportFragmentManager,"")
    }

    /**
     * reminderId is cleared first, so the next save creates a new reminder; the local cleanup then
     * matches the cancel button's path for a reminder without an id.
     */
    override fun reminderSuccessfullyDelete() {
        reminderId=""
        if (sessionManager.getWalkReminder().isNotEmpty()) {
            sessionManager.saveWalkReminder("")
            ReminderUtil.cancelWalkAlarm(this)
            checkReminderSet()
            val customDialog = ReminderCanceledDialog(this)
            customDialog.show(supportFragmentManager, "")
        } else {
            Toast.makeText(this, "No reminder set", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * One generic toast covers every failure reported by the presenter; the screen state is left
     * unchanged.
     */
    override fun reminderError() {
        Toast.makeText(this,"Something went wrong",Toast.LENGTH_SHORT).show()
    }


}
