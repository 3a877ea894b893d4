/*
 * Lets the user push a wake-up or sleep reminder to a later time. The "type" extra sets the label
 * and icon, and the "time" extra is turned into five choices 15 minutes apart, shown in a list.
 * Snoozing takes the selected entry, places it on the next future occurrence of that clock time,
 * and schedules an exact wake-up broadcast to `AlarmReceiver` before leaving. One formatter both
 * parses and prints the times, so the incoming time must match its "hh:mm a" pattern.
 */
package com.alrerio.cards

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrerio.R
import com.alrerio.databinding.ActivitySleepSnoozeBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.reminder.services.AlarmReceiver
import com.alrerio.startup.SplashScreenActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.text.capitalize

class SleepSnoozeActivity : AppCompatActivity() {

    lateinit var binding: ActivitySleepSnoozeBinding
    /**
     * This default is overwritten from the "time" extra in `onCreate` before any use.
     */
    var recievedTime : String = "08:15 pm"
    var timeList : ArrayList<String> = ArrayList()
    var currType = ""

    /**
     * Index 0 is the wake-up type and index 1 is sleep; both `changeToType` and `setAlarm` compare
     * `currType` with these.
     */
    var snoozeType : Array<String> = arrayOf("wakeup","sleep")

    val formatter = SimpleDateFormat("hh:mm a")

    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(
            binding.root,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =  ActivitySleepSnoozeBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.backButtonSleepSnooze.setOnClickListener{
            onBackPressed()
        }

        currType = intent.getStringExtra("type")!!
        changeToType()
        // Must be set before `prepareTimeList`, which parses this value.
        recievedTime = intent.getStringExtra("time")!!
        prepareTimeList()

        binding.cancelSnoozeButton.setOnClickListener {
            onBackPressed()
        }

        binding.snoozeDoneButton.setOnClickListener {
            onBackPressed()
        }

        binding.snoozeButton.setOnClickListener {
            // Reads the selection index kept on `SnoozeAdapter` and maps it to one of the five
            // listed times.
            var reminderTime = timeList[SnoozeAdapter.currentSelected]

            val parsedTime = Calendar.getInstance()
            parsedTime.time =   formatter.parse(reminderTime)!!

            // The parsed time has no date, so place it on the next matching time from now
            var calendarTime = Calendar.getInstance()
            calendarTime.set(Calendar.HOUR_OF_DAY, parsedTime.get(Calendar.HOUR_OF_DAY))
            calendarTime.set(Calendar.MINUTE, parsedTime.get(Calendar.MINUTE))
            calendarTime.set(Calendar.SECOND, 0)
            calendarTime.set(Calendar.MILLISECOND, 0)
            // E.g. at 9:00 pm, picking "08:30 PM" gives 20:30 today, which has passed, so the
            // alarm moves to 20:30 tomorrow.
            if (calendarTime.before(Calendar.getInstance())) {
                calendarTime.add(Calendar.DAY_OF_MONTH, 1)
            }

            setAlarm(calendarTime)

        }

    }


    /**
     * Any other type leaves the label and icon as the layout defines them.
     */
    fun changeToType(){
        if(currType == snoozeType[0]){
            binding.snoozeTypeText.text = "Wake Up"
            binding.snoozeTypeIcon.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_wakeup_icon_green))
        }
        else if(currType == snoozeType[1])
        {
            binding.snoozeTypeText.text = "Sleep"
            binding.snoozeTypeIcon.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_sleep_icon_green))
        }
    }


    fun setAlarm(calendar: Calendar)
    {
        var alarmId = 0

        var alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager

        var pendingIntent: PendingIntent? = null

        var alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)

        // The "source" extra tells the receiver which reminder fired.
        alarmIntent.putExtra("source",currType)

        // Request codes of the wake-up and sleep alarms
        if(currType == snoozeType[0]){
            alarmId = 48
        }
        else if(currType == snoozeType[1])
        {
            alarmId = 58
        }


        // Each type has a fixed request code, so snoozing the same type again matches the earlier
        // PendingIntent; `setExact` then replaces that alarm rather than adding one. Any other
        // type keeps request code 0.
        pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            alarmId,
            alarmIntent,
            0)


        // `RTC_WAKEUP` fires at the wall-clock time and wakes the device if it is asleep.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )


        Toast.makeText(applicationContext, currType.capitalize() + " alarm snoozed", Toast.LENGTH_SHORT).show()

        // Leaves the screen as soon as the alarm is set.
        onBackPressed()


    }

    fun prepareTimeList() {

        var temp = Calendar.getInstance()
        // Only the hour and minute of the parsed value matter, because each entry is printed back
        // in the same format.
        temp.time = formatter.parse(recievedTime)

        // Five entries, each 15 minutes after the one before, starting after the received time.
        // E.g. "08:15 pm" gives 08:30, 08:45, 09:00, 09:15 and 09:30 PM.
        for (i in 0..4){
            temp.add(Calendar.MINUTE,15)
            timeList?.add(formatter.format(temp.time))
        }

        // The adapter shows `timeList`, and the snooze button later reads the chosen index.
        binding?.timeSleepRecycler?.adapter = SnoozeAdapter(this,timeList,this)
        binding?.timeSleepRecycler?.layoutManager = LinearLayoutManager(this)
        binding?.timeSleepRecycler?.setHasFixedSize(true)

    }


    // Opens the splash screen instead of leaving the app when this is the only activity in the task
    override fun onBackPressed() {
        val m = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        val taskList = m.getRunningTasks(10)

        if (taskList[0].numActivities == 1 && taskList[0].topActivity!!.className == this.javaClass.name) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
