/*
 * Shows and edits a weekly run reminder: a target distance or time, a time of day and a set of
 * weekdays. The saved reminder is a comma-separated string from SessionManager.runReminder, and
 * checkReminderSet parses it into the fields and buttons. onCreate wires the buttons, which change
 * buttonState, hour, minutes and dataTobeSent. The set button builds a seven-character day string
 * and calls the presenter to create or update the reminder. The presenter answers through the
 * ReminderContract.View callbacks, which save or clear the local copy and show a dialog. Setup
 * order matters: onCreate must create binding, calendar and sessionManager before onResume calls
 * checkReminderSet.
 */
package com.alrerio.reminder

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.api.model.reminder.Reminder
import com.alrerio.databinding.ActivityRunReminderBinding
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

class RunReminderActivity : AppCompatActivity(), SetReminder, ReminderContract.View {

    lateinit var presenter: ReminderContract.Presenter
    lateinit var binding: ActivityRunReminderBinding
    lateinit var calendar : Calendar
    lateinit var alarmManager: AlarmManager
    lateinit var pendingIntent: PendingIntent
    /**
     * Index 0 to 6 matches button8 to button14, and the same index is used as the character
     * position in the day string.
     */
    var buttonState = arrayOf(false,false,false,false,false,false,false) // to keep track of day selection
    /**
     * Defaults to 18:00, the same time onCreate puts into calendar.
     */
    var hour: Int = 18
    var minutes: Int = 0
    var timeUpdated = true
    lateinit var sessionManager: SessionManager
    /**
     * Kept equal to the input box text by the TextWatcher and by checkReminderSet, so the set
     * handler and reminderSuccessfullyCreate read this field rather than the view.
     */
    var dataTobeSent = ""
    /**
     * A non-empty id means the reminder is already stored by the presenter, so setting calls
     * updateReminder and cancelling calls deleteReminder instead of only clearing local data.
     */
    var reminderId = ""

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        checkReminderSet()
    }

    /**
     * Fills the screen from the saved string, which has the fields hour, minute, day flags,
     * yyyy/MM/dd date, amount with unit, and id; for example "7,30,1010000,2020/01/01,5 KM,abc"
     * gives 07:30 am, days 0 and 2, and 5 in KM mode.
     */
    fun checkReminderSet(){


        var runReminderSplit = ArrayList<String>()

        try{
            // If the split or cast throws before assignment, the list stays empty and the else
            // branch below resets all day buttons.
            runReminderSplit = sessionManager.runReminder.split(",") as ArrayList<String>

            // Only fills the amount when the box is still empty, so text the user has typed is not
            // overwritten when onResume runs again.
            if(binding.dataInputText.text.isEmpty() && runReminderSplit.size>3){

                val reminderParts = runReminderSplit[4].trim().split(" ")

                if(reminderParts.isNotEmpty()){
                    binding.dataInputText.setText(reminderParts[0])
                    dataTobeSent = reminderParts[0]

                    // Any unit other than km, in any letter case, is shown as minutes.
                    if(reminderParts[1].lowercase() == "KM".lowercase()){
                        binding.notationTextRunReminder.text = "KM"
                        UiUtil.markInputTypeButtonSelected(binding.distanceButtonRun, this)
                        UiUtil.markInputTypeUnButtonSelected(binding.timeButtonRun, this)
                    }else{
                        binding.notationTextRunReminder.text = "min"
                        UiUtil.markInputTypeUnButtonSelected(binding.distanceButtonRun, this)
                        UiUtil.markInputTypeButtonSelected(binding.timeButtonRun, this)
                    }
                }
            }

            if(runReminderSplit.size>4){
                reminderId = runReminderSplit[5]
            }

        }catch (e:Exception){}

        if(runReminderSplit.size > 0){



            // Rebuilds the moment of the saved time on its saved date, so it can be compared with
            // the current time.
            val format = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val arrayDate = runReminderSplit[3]
            val date = format.parse(arrayDate)

            // manipulate date
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.HOUR_OF_DAY, runReminderSplit[0].toInt())
            cal.set(Calendar.MINUTE, runReminderSplit[1].toInt())
            cal.set(Calendar.SECOND, 0)

            val currentTimeCal = Calendar.getInstance()




            // A reminder whose moment has passed and whose flags have no '1' is not shown; for
            // example "0000000" with a past date returns here, leaving the default time and
            // unselected days.
            if(!cal.after(currentTimeCal) && !runReminderSplit[2].contains('1')){
                return
            }



            setTextTime(runReminderSplit[0].toInt(), runReminderSplit[1].toInt())
            hour = runReminderSplit[0].toInt()
            minutes = runReminderSplit[1].toInt()
            // Keeps calendar in step with hour and minutes, as setTime does.
            calendar.set(Calendar.HOUR_OF_DAY, runReminderSplit[0].toInt())
            calendar.set(Calendar.MINUTE, runReminderSplit[1].toInt())

            // Each flag character sets one button; a '0' leaves the button as it is, so this
            // branch only adds selections and never removes them.
            if (runReminderSplit[2][0]=='1'){
                UiUtil.markDaySelected(binding.button8, this)
                buttonState[0]=true
            }
            if (runReminderSplit[2][1]=='1'){
                UiUtil.markDaySelected(binding.button9, this)
                buttonState[1]=true
            }
            if (runReminderSplit[2][2]=='1'){
                UiUtil.markDaySelected(binding.button10, this)
                buttonState[2]=true
            }
            if (runReminderSplit[2][3]=='1'){
                UiUtil.markDaySelected(binding.button11, this)
                buttonState[3]=true
            }
            if (runReminderSplit[2][4]=='1'){
                UiUtil.markDaySelected(binding.button12, this)
                buttonState[4]=true
            }
            if (runReminderSplit[2][5]=='1'){
                UiUtil.markDaySelected(binding.button13, this)
                buttonState[5]=true
            }
            if (runReminderSplit[2][6]=='1'){
                UiUtil.markDaySelected(binding.button14, this)
                buttonState[6]=true
            }
        }
        else{
            buttonState = arrayOf(false,false,false,false,false,false,false)
            UiUtil.markDayUnSelected(binding.button8, this)
            UiUtil.markDayUnSelected(binding.button9, this)
            UiUtil.markDayUnSelected(binding.button10, this)
            UiUtil.markDayUnSelected(binding.button11, this)
            UiUtil.markDayUnSelected(binding.button12, this)
            UiUtil.markDayUnSelected(binding.button13, this)
            UiUtil.markDayUnSelected(binding.button14, this)
        }

    }

    @SuppressLint("SetTextI18n")
    fun setTextTime(hour: Int, minutes: Int) {
        var am = "pm"
        var hourText: String
        if (hour >= 12) {
            hourText = if (hour > 12) {
                (hour - 12).toString()
            } else {
                hour.toString()
            }
        } else {
            hourText = hour.toString()
            am = "am"
        }

        // Pads a one-digit hour, so 6 becomes "06".
        hourText = (if (hourText.toInt() < 10) "0" else "") + hourText

        var minute = minutes.toString()
        minute = (if (minutes >= 10) "" else "0") + minute
        binding.editTextTime.setText("$hourText:$minute $am")
    }
    /**
     * Receives the chosen time through the SetReminder interface and resets seconds to 0, so the
     * reminder falls on the exact minute.
     */
    override fun setTime(hour: Int, minutes: Int) {
        this.hour = hour
        this.minutes = minutes
        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, this.hour)
        calendar.set(Calendar.MINUTE, this.minutes)
        calendar.set(Calendar.SECOND, 0)
        timeUpdated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRunReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY,18)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)


        val context = this
        sessionManager = SessionManager(context)
        this.presenter = ReminderPresenter(this, context)

        binding.editTextTime.setOnClickListener {
            // The dialog gets the time field and this activity, which implements SetReminder.
            val d = TimeSpinnerDialog(binding.editTextTime, this)
            d.show(supportFragmentManager,"")
        }

        // Only the unit label and button look change here; the set handler later reads the label
        // text to decide whether the number is a distance or a time.
        binding.distanceButtonRun.setOnClickListener {
            binding.notationTextRunReminder.text = "KM"
            UiUtil.markInputTypeButtonSelected(binding.distanceButtonRun, context)
            UiUtil.markInputTypeUnButtonSelected(binding.timeButtonRun, context)
            }

        binding.timeButtonRun.setOnClickListener {
            binding.notationTextRunReminder.text = "min"
            UiUtil.markInputTypeUnButtonSelected(binding.distanceButtonRun, context)
            UiUtil.markInputTypeButtonSelected(binding.timeButtonRun, context)

        }

        binding.dataInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                dataTobeSent = editable.toString()
            }
        })
        // If a presenter-side id exists, the delete result arrives in reminderSuccessfullyDelete;
        // otherwise only the local string and the alarm are cleared.
        binding.cancelRunButton.setOnClickListener {

            if(reminderId.isNotEmpty()){
                presenter.deleteReminder(reminderId,"GO_FOR_A_RUN")
            }else{
                if(sessionManager.runReminder.isNotEmpty()){
                    sessionManager.saveRunReminder("")
                    ReminderUtil.cancelRunAlarm(context)
                    // Runs again after clearing so the screen shows the empty state.
                    checkReminderSet()
                    val dialog = ReminderCanceledDialog(this)
                    dialog.show(supportFragmentManager,"")
                }
                else
                    Toast.makeText(context,"No reminder set",Toast.LENGTH_SHORT).show()
            }

        }

        binding.backbuttonrunreminder.setOnClickListener {
            this.finish()
        }

        // Each day button toggles its own buttonState entry and its look; the seven handlers
        // differ only in index and view.
        binding.button8.setOnClickListener {
            if(!buttonState[0]){
                UiUtil.markDaySelected(binding.button8, this)
                buttonState[0]=true
            }
           else{
                UiUtil.markDayUnSelected(binding.button8, this)
                buttonState[0]=false
            }
        }

        binding.button9.setOnClickListener {
            if(!buttonState[1]){
                UiUtil.markDaySelected(binding.button9, this)
                buttonState[1]=true
            }
           else{
                UiUtil.markDayUnSelected(binding.button9, this)
                buttonState[1]=false
            }
        }

        binding.button10.setOnClickListener {
            if(!buttonState[2]){
                UiUtil.markDaySelected(binding.button10, this)
                buttonState[2]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button10, this)
                buttonState[2]=false
            }
        }

        binding.button11.setOnClickListener {
            if(!buttonState[3]){
                UiUtil.markDaySelected(binding.button11, this)
                buttonState[3]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button11, this)
                buttonState[3]=false
            }
        }

        binding.button12.setOnClickListener {
            if(!buttonState[4]){
                UiUtil.markDaySelected(binding.button12, this)
                buttonState[4]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button12, this)
                buttonState[4]=false
            }
        }

        binding.button13.setOnClickListener {
            if(!buttonState[5]){
                UiUtil.markDaySelected(binding.button13, this)
                buttonState[5]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button13, this)
                buttonState[5]=false
            }
        }

        binding.button14.setOnClickListener {
            if(!buttonState[6]){
                UiUtil.markDaySelected(binding.button14, this)
                buttonState[6]=true
            }
            else{
                UiUtil.markDayUnSelected(binding.button14, this)
                buttonState[6]=false
            }
        }

        binding.setReminderRunButton.setOnClickListener {
            if(timeUpdated){

                // The analytics event is sent before the checks below, so it is pushed even when a
                // day or amount is missing.
                val eventProperties = HashMap<String, Any>()
                eventProperties["Reminder Type"] = "Run"
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minutes)
                eventProperties["Time"] = cal
                eventProperties["Repeat Reminder"] = UiUtil.isReminderRepeat(buttonState)
                val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
                cleverTapDefaultInstance?.pushEvent("Set Reminder",eventProperties)

                // Turns buttonState into flags; for example days 0 and 2 selected give "1010000".
                val str = StringBuilder("0000000")
                for (i in buttonState.indices) {
                    if (buttonState[i]) {
                        str.setCharAt(i, '1')
                    } else {
                        str.setCharAt(i, '0')
                    }
                }
                if(str.contains('1')) {
                    var text = ""
                    if(dataTobeSent.isNotEmpty()) {
                        text = "$dataTobeSent ${binding.notationTextRunReminder.text}"
                    }
                    var distance = 0
                    var time = 0
                    // A number that does not parse is caught and leaves both values at 0, so
                    // entries like "abc" or "" lead to the distance-or-time toast.
                    try{
                        if(dataTobeSent.isNotEmpty()){

                            // Exactly one of distance and time is set, based on the unit label;
                            // "5" in KM mode gives distance 5 and time 0.
                            if(binding.notationTextRunReminder.text=="KM"){
                                distance = dataTobeSent.toInt()
                            }else{
                                time = dataTobeSent.toInt()
                            }
                        }
                    }catch (e:Exception){}
                    if(distance == 0 && time == 0){
                        Toast.makeText(this,"Please enter a distance or time",Toast.LENGTH_SHORT).show()
                    }else{
                        // Creating and updating both send hour and minutes as plain strings, such
                        // as "7" and "5", with no zero padding.
                        if(reminderId.isEmpty()){
                            presenter.setReminder("GO_FOR_A_RUN",hour.toString(), minutes.toString(),str,distance.toLong(),time.toLong())
                        }else{
                            presenter.updateReminder("GO_FOR_A_RUN","ACTIVE",hour.toString(), minutes.toString(),str,distance.toLong(),time.toLong(),reminderId)
                        }
                    }

                }
                else {
                    Toast.makeText(this, "Please select a day", Toast.LENGTH_SHORT).show()
                }
            }
            else
                Toast.makeText(this, "Please select a time", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs after the presenter creates or updates a reminder. It saves the time, day flags, amount
     * text and returned id through ReminderUtil, then calls ReminderUtil.setReminder.
     */
    override fun reminderSuccessfullyCreate(reminder: Reminder, hours: String, minutes: String, dayArray: StringBuilder) {

        val text = if(dataTobeSent.isNotEmpty()) {
            "$dataTobeSent ${binding.notationTextRunReminder.text}"
        }else ""

        ReminderUtil.saveReminder(hours, minutes, dayArray.toString(),"run",this,text,reminder.reminderId)
        // Storing the id makes the next set an update and the next cancel a presenter delete.
        reminderId = reminder.reminderId
        ReminderUtil.setReminder("run",this)
        val dialog = ReminderSetDialog(this)
        dialog.show(supportFragmentManager,"")
    }

    /**
     * The id is cleared before the local cleanup, so later taps work on the local string only
     * until a new reminder is created.
     */
    override fun reminderSuccessfullyDelete() {
        reminderId = ""
        if(sessionManager.runReminder.isNotEmpty()){
            sessionManager.saveRunReminder("")
            ReminderUtil.cancelRunAlarm(this)
            checkReminderSet()
            val dialog = ReminderCanceledDialog(this)
            dialog.show(supportFragmentManager,"")
        }
        else
            Toast.makeText(this,"No reminder set",Toast.LENGTH_SHORT).show()
    }

    /**
     * Any presenter failure shows the same message, and the fields keep their values so the user
     * can try again.
     */
    override fun reminderError() {
        Toast.makeText(this,"Something went wrong",Toast.LENGTH_SHORT).show()
    }
}
