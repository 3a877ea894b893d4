/*
 * Turns reminder alarm broadcasts into notifications and schedules the next alarm for each
 * reminder type. onReceive reads the "source" extra and picks the target activity, title and
 * optional text for that source. It then calls the matching handle method, which hands
 * ReminderUtil a calendar seven days ahead, or, for water, chains the next one-shot alarm inside
 * the day's window. It then builds a high-priority notification on the "AlreRio" channel. Any
 * exception along the way is logged and ends the broadcast with no notification.
 */
package com.alrerio.reminder.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.cards.RunCardActivity
import com.alrerio.cards.SleepSnoozeActivity
import com.alrerio.cards.WalkCardActivity
import com.alrerio.cards.WaterCardActivity
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.reminder.ReminderUtil
import com.alrerio.timeline.MyProgramActivity
import com.alrerio.util.SessionManager
import com.alrerio.util.UiUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AlarmReceiver : BroadcastReceiver() {
    lateinit var sessionManager: SessionManager
    /**
     * Formats today's date for the water card's "date" extra, for example "2024-03-05"; Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Rebuilt on every broadcast just before the notification is posted; it carries no state
     * between alarms.
     */
    lateinit var builder : NotificationCompat.Builder
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("We are in the receiver.", "Yay!")
        try {
            // Must be set before the wakeup and sleep branches read their stored "h,m" reminder
            // strings.
            sessionManager = SessionManager(context)
            // A broadcast with no extras throws here and is caught by the handler at the end, so
            // nothing is shown or rescheduled.
            val source = intent.extras!!.getString("source")
            Toast.makeText(context, source.toString(), Toast.LENGTH_SHORT).show()
            var notificationText = ""
            // Lowercasing and trimming make " Water " match "water"; an unknown or missing source
            // matches no branch, leaving the title empty and notificationIntent null.
            val source_text = source?.lowercase(Locale.ROOT)?.trim()
            var notificationTitle: String = ""
            val pendingIntent: PendingIntent?
            var notificationIntent: Intent? = null
            when (source_text) {
                "checkin" -> {
                    notificationIntent = Intent(context, AddCheckInActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Checkin Progress"
                    handleCheckinAlarm(context)
                }
                "wakeup" -> {
                    // The stored wakeup reminder is "hour,minute", for example "7,30", which gives
                    // h=7 and m=30. A missing or non-numeric value throws and aborts the whole
                    // notification.
                    val time_str =
                        sessionManager.wakeupReminder!!.split(",")
                    val h = time_str[0].toInt()
                    val m = time_str[1].toInt()
                    val tt: String = UiUtil.getTextTime(h, m)
                    notificationIntent = Intent(context, SleepSnoozeActivity::class.java)
                    notificationIntent.putExtra("time",tt)
                    notificationIntent.putExtra("type","wakeup")
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Time to Wake-Up"
                    handleWakeupAlarm(context)
                }
                "sleep" -> {
                    val time_str =
                        sessionManager.sleepReminder!!.split(",")
                    val h = time_str[0].toInt()
                    val m = time_str[1].toInt()
                    val tt: String = UiUtil.getTextTime(h, m)
                    notificationIntent = Intent(context, SleepSnoozeActivity::class.java)
                    notificationIntent.putExtra("time",tt)
                    notificationIntent.putExtra("type","sleep")
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Time to Sleep"
                    handleSleepAlarm(context)
                }
                "run" -> {
                    notificationIntent = Intent(context, RunCardActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Time for Running"
                    // The text is kept only when it holds both "KM" and "min". For example, data
                    // "5 KM in 30 min" gives "Run for 5 KM in 30 min", while "Run for null" or
                    // "Run for 5 KM" is blanked. A blank text selects the builder without content
                    // text.
                    notificationText = "Run for "+intent.extras!!.getString("data")
                    if (notificationText.contains("KM") && notificationText.contains("min")) {}
                    else notificationText = ""
                    notificationIntent.putExtra("runData","$notificationText")
                    // A missing "data" extra throws here, after the activity intent is already
                    // built, so no notification is posted.
                    handleRunAlarm(context, intent.extras!!.getString("data")!!)
                }
                "walk" -> {
                    notificationIntent = Intent(context, WalkCardActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Time for Walking"
                    notificationText = "Walk for "+intent.extras!!.getString("data")
                    if (notificationText.contains("KM") && notificationText.contains("min")) {}
                    else notificationText = ""
                    notificationIntent.putExtra("walkData","$notificationText")
                    handleWalkAlarm(context, intent.extras!!.getString("data")!!)
                }
                "workout" -> {
                    handleWorkoutAlarm(context)
                    notificationIntent = Intent(context, MyProgramActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationTitle = "Time for Workout"
                }
                "water" -> {
                    notificationIntent = Intent(context, WaterCardActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    // Today's date as produced by sdf, so the water card opens on the current day.
                    notificationIntent.putExtra("date", sdf.format(Date()))
                    // Parses the water window from "data" and arms the next water alarm before the
                    // notification is built.
                    handleWaterReminder(intent.extras!!.getString("data")!!,context)
                    notificationTitle = "Time to Drink Water"
                }
            }

            val title = "Activity: $notificationTitle"

            // In the compat builder's on/off form this waits 500 ms and then vibrates for 1000 ms.
            val pattern = longArrayOf(500, 1000)


            // Request code 0 is shared by every source. Sleep and wakeup both target
            // SleepSnoozeActivity, so they resolve to the same PendingIntent, and
            // FLAG_UPDATE_CURRENT overwrites its extras with the latest ones.
            pendingIntent = if (notificationIntent != null) {
                PendingIntent.getActivity(
                    context, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                Toast.makeText(context,notificationIntent.toString(), Toast.LENGTH_SHORT).show()
                null
            }
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Only the run and walk branches can set notificationText; every other source takes
            // the title-only builder.
            builder = if (notificationText!="") {
                NotificationCompat.Builder(context, "AlreRio")
                    .setSmallIcon(R.drawable.alrerio_logo)
                    .setContentTitle(title)
                    .setContentText(notificationText)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setVibrate(pattern)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
            } else {
                NotificationCompat.Builder(context, "AlreRio")
                    .setSmallIcon(R.drawable.alrerio_logo)
                    .setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setVibrate(pattern)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)
            }

            val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)

            //Build the notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating an existing channel id does not reset user-changed settings. On O
                // and later, the channel's sound and vibration settings apply in place of the
                // builder's.
                val notificationChannel = NotificationChannel("AlreRio", "channel_name", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = "channel description"
                notificationChannel.setShowBadge(true)
                notificationChannel.canShowBadge()
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLACK
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                notificationManager?.createNotificationChannel(notificationChannel)
            }

            // A random id from 0 to 10000 inclusive lets successive reminders stack rather than
            // replace each other, though two can collide and overwrite.
            notificationManager?.notify((0..10000).random(), builder.build())
        } catch (e: Exception){
            Log.e("AlarmReceiver", "Failed to handle reminder alarm", e)
        }
    }

    /**
     * Each handle method below passes ReminderUtil the current moment moved seven days forward. It
     * is called while the alarm is firing, so the next occurrence is measured from now rather than
     * from the original schedule.
     */
    @Throws(ParseException::class)
    fun handleSleepAlarm(context: Context){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmSleep(context,calendar)
    }

    @Throws(ParseException::class)
    fun handleWakeupAlarm(context: Context){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmWakeup(context,calendar)
    }

    @Throws(ParseException::class)
    fun handleWorkoutAlarm(context: Context){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmWorkout(context,calendar)
    }

    @Throws(ParseException::class)
    fun handleRunAlarm(context: Context, msg: String){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmRun(context,calendar,msg)
    }

    @Throws(ParseException::class)
    fun handleWalkAlarm(context: Context, msg: String){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmWalk(context,calendar,msg)
    }

    fun handleCheckinAlarm(context: Context){
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE,7)
        ReminderUtil.setRepeatingAlarmCheckin(context,calendar)
    }

    /**
     * data is "h, m, h1, m1, rep": start h:m, end h1:m1 and the interval rep in hours, for example
     * "8, 0, 20, 0, 2.0". Fewer than five fields or a non-numeric field throws.
     */
    fun handleWaterReminder(data: String, context: Context){
        val water_date_dt = data.split(",")
        val h = water_date_dt[0].trim().toInt()
        val m = water_date_dt[1].trim().toInt()
        val h1 = water_date_dt[2].trim().toInt()
        val m1 = water_date_dt[3].trim().toInt()
        val rep = water_date_dt[4].trim().toFloat()
        // Today at h1:m1, with seconds and milliseconds left at the current values.
        val endTimeCal = Calendar.getInstance()
        endTimeCal.set(Calendar.HOUR_OF_DAY,h1)
        endTimeCal.set(Calendar.MINUTE,m1)
        // The restart point: tomorrow at h:m:00, handed to setRepeatingAlarmWater whenever today's
        // window is over.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        c.set(Calendar.HOUR_OF_DAY, h)
        c.set(Calendar.MINUTE, m)
        c.set(Calendar.SECOND, 0)
        // Once the end time is reached, the pending water alarm is dropped and the cycle restarts
        // tomorrow. Before it, a one-shot alarm is chained rep hours ahead, unless that would pass
        // the end time, in which case the cycle restarts tomorrow.
        if(Calendar.getInstance().compareTo(endTimeCal)>=0){
            ReminderUtil.cancelWaterAlarm(context)
            ReminderUtil.setRepeatingAlarmWater(context, c,h,m,h1,m1,rep)
        } else {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("source", "water")
            // The same five fields are rewritten in the same order, so the next firing parses them
            // identically.
            intent.putExtra("data", "$h, $m, $h1, $m1, $rep")

            // The water alarm's own PendingIntent (code 30), so each chained alarm replaces the
            // pending one and cancelWaterAlarm also cancels it.
            val pendingIntent = PendingIntent.getBroadcast(context, 30, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            var rep_1: Float=rep

            // A repeat value of 30 stands for half an hour
            if(rep==30F){
                rep_1=0.5F
            }
            val calendarNotif = Calendar.getInstance()
            // The interval in minutes: rep 1.5 gives 90, and rep 30 gives 30 through rep_1.
            // Example with end 20:00: at 19:00 with rep 2 the next alarm would be 21:00, which is
            // after the end, so the cycle restarts tomorrow; with rep 0.5 it is 19:30, which is
            // armed.
            calendarNotif.add(Calendar.MINUTE, (rep_1*60).toInt())
            if (calendarNotif.after(endTimeCal)) {
                ReminderUtil.cancelWaterAlarm(context)
                ReminderUtil.setRepeatingAlarmWater(context, c,h,m,h1,m1,rep)
            } else {
                // A one-shot exact wake-up; its firing re-enters onReceive with source "water" and
                // chains the next alarm.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarNotif.timeInMillis, pendingIntent)
            }
        }
    }
}
