/*
 * Shows the four reminder rows (workout, drink water, check-in, walk) and marks each row's button
 * with an active or inactive tick style. onCreate fetches the reminders from the server and
 * compares each one with the comma-separated string stored locally through SessionManager. When
 * they differ, it cancels the alarm, stores the new values and schedules it again through
 * ReminderUtil; reminder types missing from the response are cleared. onResume and the end of a
 * successful fetch both repaint the buttons from the stored strings only, so those strings are the
 * state shared by every method here.
 */
package com.alrerio.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.reminder.ReminderResponse
import com.alrerio.databinding.ActivitySetRemindersBinding
import com.alrerio.fragment.SnackBarInternetDisconnected
import com.alrerio.util.SessionManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.philjay.RRule
import com.philjay.Weekday
import com.philjay.WeekdayNum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both each row and its small image button open the same editing screen; returning from that
 * screen triggers onResume, which repaints the ticks from whatever the editor stored.
 */
class SetRemindersActivity : AppCompatActivity() {
    /**
     * Nullable and built in onCreate; the network call shows it before enqueueing and both
     * callbacks dismiss it, so it never stays on screen after a reply or failure.
     */
    var loadingDialog: KProgressHUD? = null
    lateinit var binding: ActivitySetRemindersBinding
    /**
     * Set in onCreate before any check runs; onResume relies on it because Android always calls
     * onCreate first, and the check methods would throw on an uninitialised lateinit.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Runs after onCreate and again on every return to this screen, so tick states follow edits
     * made in the reminder screens without refetching from the server.
     */
    override fun onResume() {
        super.onResume()
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
        checkReminderSet()
    }

    /**
     * The order matters: binding is inflated before any listener or check touches a view, and
     * sessionManager exists before the fetch and before onResume reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivitySetRemindersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Not cancellable, so the user cannot dismiss the spinner while the reminder fetch is
        // running; it closes only from the Retrofit callbacks.
        this.loadingDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.2f)
        sessionManager = SessionManager(this@SetRemindersActivity)

        binding.backbuttonSetReminder.setOnClickListener { finish() }

        binding.workoutRow.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WorkoutReminderActivity::class.java)
            startActivity(intent)
        }
        binding.imageButton41.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WorkoutReminderActivity::class.java)
            startActivity(intent)
        }

        binding.drinkwaterRow.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WaterReminderActivity::class.java)
            startActivity(intent)
        }
        binding.imageButton42.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WaterReminderActivity::class.java)
            startActivity(intent)
        }

        binding.checkinRow.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, CheckinActivity::class.java)
            startActivity(intent)
        }
        binding.imageButton46.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, CheckinActivity::class.java)
            startActivity(intent)
        }

        binding.walkRow.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WalkReminderActivity::class.java)
            startActivity(intent)
        }
        binding.imageButton43.setOnClickListener {
            val intent = Intent(this@SetRemindersActivity, WalkReminderActivity::class.java)
            startActivity(intent)
        }

        // Started once per creation, not per resume, so a server sync happens only when the
        // activity is created again.
        getReminderData(this@SetRemindersActivity)
        // Called on every creation; see the existing note below for why repeated creation is
        // harmless.
        createNotificationChannel()
    }

    /**
     * Reads only local storage, with no network call; each check repaints one button
     * independently, so the order of the four calls has no effect.
     */
    fun checkReminderSet() {
        checkWorkoutReminder()
        checkWalkReminder()
        checkCheckinReminder()
        checkWaterReminder()
    }

    /**
     * Stored workout fields are used by position: 0 hour, 1 minute, 2 seven weekday flags, 3 a
     * yyyy/MM/dd date. A one-off reminder (no '1' flag) whose time is already past is drawn like
     * an unset one; any reminder with at least one repeat day, or a future one-off, gets the green
     * active style.
     */
    fun checkWorkoutReminder() {
        var s =  ArrayList<String>()
        // a value without any comma does not split into an ArrayList, so the list stays empty
        try {
            s = sessionManager.workoutReminder.split(",") as ArrayList<String>
        } catch (ignored: Exception){}
        if(s.size > 0) {
            val cal = Calendar.getInstance()
            // The date comes first and the hour, minute and second are overwritten afterwards;
            // milliseconds keep the value from getInstance(). A string with fewer than four fields
            // would throw here, outside the try.
            cal.time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(s[3])
            cal[Calendar.HOUR_OF_DAY] = Integer.parseInt(s[0])
            cal[Calendar.MINUTE] = Integer.parseInt(s[1])
            cal[Calendar.SECOND] = 0
            // Calendar comparison is by instant. Example: fields "7,30,0000000" with yesterday's
            // date give yesterday 07:30:00, which is before now, and no flag is '1', so the
            // inactive style is used. With flags "0100000" the else branch runs even though the
            // time has passed.
            if (cal <= Calendar.getInstance() && !s[2].contains('1')) {
                binding.imageButton41.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
                binding.imageButton41.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_green_tick_big
                    )
                )
            } else {
                // Green background with a white tick is the active look; the other two branches
                // both use the white background with a green tick.
                binding.imageButton41.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_round_button_small_radius)
                binding.imageButton41.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_white_tick_big
                    )
                )
            }
        } else {
            // Reached when the stored value has no comma, e.g. after it was saved as an empty
            // string, so the list stayed empty.
            binding.imageButton41.background =
                ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
            binding.imageButton41.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_green_tick_big
                )
            )
        }
    }

    /**
     * Same rule and field positions as the workout check, applied to the walk string and
     * imageButton43.
     */
    fun checkWalkReminder() {
        var s =  ArrayList<String>()
        try {
            s = sessionManager.walkReminder.split(",") as ArrayList<String>
        } catch (ignored: Exception){}
        if(s.size > 0) {
            val cal = Calendar.getInstance()
            cal.time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(s[3])
            cal[Calendar.HOUR_OF_DAY] = Integer.parseInt(s[0])
            cal[Calendar.MINUTE] = Integer.parseInt(s[1])
            cal[Calendar.SECOND] = 0
            if (cal <= Calendar.getInstance() && !s[2].contains('1')) {
                binding.imageButton43.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
                binding.imageButton43.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_green_tick_big
                    )
                )
            } else {
                binding.imageButton43.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_round_button_small_radius)
                binding.imageButton43.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_white_tick_big
                    )
                )
            }
        } else {
            binding.imageButton43.background =
                ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
            binding.imageButton43.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_green_tick_big
                )
            )
        }
    }

    /**
     * Same rule and field positions as the workout check, applied to the check-in string and
     * imageButton46.
     */
    fun checkCheckinReminder() {
        var s =  ArrayList<String>()
        try {
            s = sessionManager.checkinReminder.split(",") as ArrayList<String>
        } catch (ignored: Exception){}
        if(s.size > 0) {
            val cal = Calendar.getInstance()
            cal.time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(s[3])
            cal[Calendar.HOUR_OF_DAY] = Integer.parseInt(s[0])
            cal[Calendar.MINUTE] = Integer.parseInt(s[1])
            cal[Calendar.SECOND] = 0
            if (cal <= Calendar.getInstance() && !s[2].contains('1')) {
                binding.imageButton46.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
                binding.imageButton46.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_green_tick_big
                    )
                )
            } else {
                binding.imageButton46.background =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_round_button_small_radius)
                binding.imageButton46.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_white_tick_big
                    )
                )
            }
        } else {
            binding.imageButton46.background =
                ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
            binding.imageButton46.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_green_tick_big
                )
            )
        }
    }

    /**
     * Water reminders have no date or weekday test: any stored value that contains a comma counts
     * as active.
     */
    fun checkWaterReminder() {
        var s =  ArrayList<String>()
        try {
            s = sessionManager.waterReminder.split(",") as ArrayList<String>
        } catch (ignored: Exception){}

        if(s.size > 0) {
            binding.imageButton42.background =
                ContextCompat.getDrawable(applicationContext,R.drawable.ic_green_round_button_small_radius)
            binding.imageButton42.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_white_tick_big
                )
            )
        } else {
            binding.imageButton42.background =
                ContextCompat.getDrawable(applicationContext,R.drawable.ic_white_round_button_small_radius)
            binding.imageButton42.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_green_tick_big
                )
            )
        }
    }


    fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "AlreRioReminderChannel"
            val descriptionText = "Channel for AlarmManager"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Notifications must name the id "AlreRio" to be posted on this channel. Creating
            // it again on each onCreate is allowed, and for an existing channel Android does not
            // raise the importance.
            val channel = NotificationChannel("AlreRio", name, importance).apply {
                description = descriptionText
            }
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Overwrites local reminders from the server copy. A type is rewritten only when a compared
     * field differs or nothing is stored. Any successful non-empty response clears types the
     * server did not return, and then the buttons are repainted. Callbacks arrive on the main
     * thread, so views can be touched directly.
     */
    private fun getReminderData(context: Context) {
        // This local instance shadows the field of the same name; every read and save in this
        // method goes through it.
        val sessionManager = SessionManager(context)
        val reminderList = ArrayList<String>()
        var originalteststep: List<String>
        var originalwalk: List<String>
        var originalrun: List<String>
        var originalcheckin: List<String>

            // Snapshots are taken before the request, so comparisons use the values stored when
            // the fetch began. An empty stored string splits to a single empty element (size 1),
            // which the checks below treat as "nothing stored". The water snapshot is held in
            // originalrun.
            originalteststep = sessionManager.workoutReminder.split(",")

            originalrun = sessionManager.waterReminder.split(",")

            originalwalk = sessionManager.walkReminder.split(",")

            originalcheckin = sessionManager.checkinReminder.split(",")

        loadingDialog?.show()
        val apiInterface = ApiClient().apiService
        // The token is passed through toString(), so a null token is sent as text rather than
        // stopping the call.
        val call = apiInterface.getReminders(sessionManager.fetchAuthToken().toString())
        call.enqueue(object : Callback<ReminderResponse> {
            override fun onResponse(
                call: Call<ReminderResponse>,
                response: Response<ReminderResponse>
            ) {
                // Dismissed before any parsing, so an exception caught below still leaves the
                // spinner closed.
                loadingDialog?.dismiss()
                try {
                    // An unsuccessful reply, a null body or an empty list skips everything,
                    // including the clean-up and repaint, so local reminders stay as they were.
                    if (response.isSuccessful && response.body() != null && response.body()!!.list.isNotEmpty()) {
                        for (entry in response.body()!!.list) {
                            if(null != entry) {
                                // Defaults used when the rule lacks that part: 18:00, no end time,
                                // and a count of 30. A part whose number does not parse also keeps
                                // its default.
                                var h = 18
                                var m = 0
                                // one flag per weekday, Monday first
                                val builder1 = StringBuilder("0000000")
                                var until =""
                                var count = 30f

                                // The rule text is split into KEY=VALUE parts on ';' after the
                                // "RRULE:" prefix is removed; parts with other keys are ignored
                                // here.
                                val values =
                                    entry.scheduledAt.replace("RRULE:", "").split(";").toTypedArray()
                                for (p in values) {
                                    if (p.startsWith("BYHOUR=")) {
                                        try {
                                            h = p.replace("BYHOUR=", "").toInt()
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    if (p.startsWith("BYMINUTE=")) {
                                        try {
                                            m = p.replace("BYMINUTE=", "").toInt()
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    // Only the time after 'T' is kept, with 'Z' removed: a part
                                    // ending in "T213000Z" gives until = "213000". A value without
                                    // 'T' throws and leaves until empty.
                                    if (p.startsWith("UNTIL=")) {
                                        try {
                                            until = p.replace("UNTIL=", "").split("T")[1].replace("Z","")
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    // Kept as Float because the water reminder uses count / 60:
                                    // COUNT=30 gives 0.5, and COUNT=120 gives 2.0.
                                    if (p.startsWith("COUNT=")) {
                                        try {
                                            count = p.replace("COUNT=", "").toFloat()
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                }
                                try {
                                    // Full parsing is left to the RRule library. If it throws, the
                                    // catch below skips the whole entry, its type is never added
                                    // to reminderList, and that type is cleared after the loop
                                    // unless another entry of the same type succeeded.
                                    val rule: RRule = RRule(entry.scheduledAt)
                                    val weekdayNums: List<WeekdayNum> = rule.byDay
                                    // A fresh copy of the all-zero flags is built for each entry,
                                    // so days from one entry never carry over to the next.
                                    val builder: StringBuilder = StringBuilder(builder1)
                                    for (day in weekdayNums) {
                                        val weekday: Weekday = day.weekday
                                        // Example: BYDAY=MO,WE,FR sets indexes 0, 2 and 4, giving
                                        // "1010100". Repeated days just set the same flag again.
                                        when (weekday) {
                                            Weekday.Monday -> {
                                                builder.setCharAt(0, '1')
                                            }
                                            Weekday.Tuesday -> {
                                                builder.setCharAt(1, '1')
                                            }
                                            Weekday.Wednesday -> {
                                                builder.setCharAt(2, '1')
                                            }
                                            Weekday.Thursday -> {
                                                builder.setCharAt(3, '1')
                                            }
                                            Weekday.Friday -> {
                                                builder.setCharAt(4, '1')
                                            }
                                            Weekday.Saturday -> {
                                                builder.setCharAt(5, '1')
                                            }
                                            Weekday.Sunday -> {
                                                builder.setCharAt(6, '1')
                                            }
                                            else -> {
                                            }

                                        }
                                    }

                                    // Unknown types fall through without being added to
                                    // reminderList, so they have no effect on the clean-up below.
                                    when (entry.type) {
                                        "DRINK_WATER" -> {

                                            // Start time: today at BYHOUR:BYMINUTE with seconds
                                            // set to zero.
                                            val cal2 = Calendar.getInstance()
                                            cal2[Calendar.HOUR_OF_DAY] = h
                                            cal2[Calendar.MINUTE] = m
                                            cal2[Calendar.SECOND] = 0

                                            // end time taken from the UNTIL part (HHmm)
                                            val cal: Calendar = Calendar.getInstance()
                                            // End time from the first four characters of until as
                                            // HHmm, e.g. "213000" gives 21:30. When until is empty
                                            // or shorter, the catch leaves cal at the current
                                            // time, seconds included.
                                            try {
                                                cal[Calendar.HOUR_OF_DAY] =
                                                    until.subSequence(0, 2).toString().toInt()
                                                cal[Calendar.MINUTE] =
                                                    until.subSequence(2, 4).toString().toInt()
                                                cal[Calendar.SECOND] = 0
                                            } catch (ignored: Exception) {
                                            }

                                            // These read the hour and minute back as plain ints so
                                            // they can be compared as decimal text with the stored
                                            // fields.
                                            val s2h2 =
                                                cal2[Calendar.HOUR_OF_DAY].toString().toInt()
                                            val s2m2 =
                                                cal2[Calendar.MINUTE].toString().toInt()
                                            val h2 =
                                                cal[Calendar.HOUR_OF_DAY].toString().toInt()
                                            val m2 =
                                                cal[Calendar.MINUTE].toString().toInt()

                                            // Stored water fields by position: 0–1 start hour and
                                            // minute, 2–3 end hour and minute, 4 the text of count
                                            // / 60, and 6 the reminder id; index 5 is not
                                            // compared. Example: stored "7,0,21,30,0.5,x,abc"
                                            // against BYHOUR=7, BYMINUTE=0, end 21:30, COUNT=30
                                            // and id "abc" matches, so nothing is rescheduled. A
                                            // stored list of 2 to 6 fields takes neither branch
                                            // and is left unchanged.
                                            if ((originalrun.size > 6 && (originalrun[0].trim()
                                                    .lowercase(
                                                        Locale.ROOT
                                                    ) != s2h2.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalrun[1].trim().lowercase(
                                                    Locale.ROOT
                                                ) != s2m2.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalrun[2].trim().lowercase(
                                                    Locale.ROOT
                                                ) != h2.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalrun[3].trim().lowercase(
                                                    Locale.ROOT
                                                ) != m2.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalrun[4].trim().lowercase(
                                                    Locale.ROOT
                                                ) != (count / 60).toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalrun[6].trim().lowercase(
                                                    Locale.ROOT
                                                ) != entry.reminderId.lowercase(Locale.ROOT))) || originalrun.size == 1
                                            ) {
                                                // The old alarm is cancelled and the stored string
                                                // cleared before the new values are saved and
                                                // scheduled, so an old alarm is not left running
                                                // alongside the new one.
                                                ReminderUtil.cancelWaterAlarm(context)
                                                sessionManager.saveWaterReminder("")
                                                ReminderUtil.saveWaterReminder(cal2, cal, count / 60, context, entry.reminderId)
                                                ReminderUtil.setReminder("water", context)
                                            }

                                            // Recorded even when nothing changed, so the clean-up
                                            // after the loop keeps this type.
                                            reminderList.add(entry.type)
                                        }
                                        "WORKOUT" -> {
                                            // Stored workout fields compared: 0 hour, 1 minute, 2
                                            // weekday flags and 5 reminder id, each trimmed and
                                            // case-insensitive. Example: stored
                                            // "7,30,1010100,<date>,,id1" against BYHOUR=7,
                                            // BYMINUTE=30, BYDAY=MO,WE,FR and id "id1" matches.
                                            // Index 3, the date, is not compared.
                                            if ((originalteststep.size > 5 && (originalteststep[0].trim()
                                                    .lowercase(
                                                        Locale.ROOT
                                                    ) != h.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalteststep[1].trim().lowercase(
                                                    Locale.ROOT
                                                ) != m.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalteststep[2].trim().lowercase(
                                                    Locale.ROOT
                                                ) != builder.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalteststep[5].trim().lowercase(
                                                    Locale.ROOT
                                                ) != entry.reminderId.lowercase(
                                                    Locale.ROOT
                                                ))) || originalteststep.size == 1
                                            ) {
                                                ReminderUtil.cancelWorkoutAlarm(context)
                                                sessionManager.saveWorkoutReminder("")
                                                // An empty string is passed in the distance
                                                // position, because only walk reminders carry one.
                                                ReminderUtil.saveReminder(h.toString(),m.toString(),builder.toString(),"workout",context,"", entry.reminderId)
                                                ReminderUtil.setReminder("workout", context)
                                            }
                                            reminderList.add(entry.type)
                                        }
                                        "CHECK_IN" -> {
                                            // Same fields, positions and rules as the workout
                                            // comparison, applied to the check-in snapshot.
                                            if ((originalcheckin.size > 5 && (originalcheckin[0].trim()
                                                    .lowercase(
                                                        Locale.ROOT
                                                    ) != h.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalcheckin[1].trim().lowercase(
                                                    Locale.ROOT
                                                ) != m.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalcheckin[2].trim().lowercase(
                                                    Locale.ROOT
                                                ) != builder.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalcheckin[5].trim().lowercase(
                                                    Locale.ROOT
                                                ) != entry.reminderId.lowercase(
                                                    Locale.ROOT
                                                ))) || originalcheckin.size == 1
                                            ) {
                                                ReminderUtil.cancelCheckinAlarm(context)
                                                sessionManager.saveCheckinReminder("")
                                                ReminderUtil.saveReminder(h.toString(),m.toString(),builder.toString(),"checkin",context,"", entry.reminderId)
                                                ReminderUtil.setReminder("checkin", context)
                                            }
                                            reminderList.add(entry.type)
                                        }
                                        "GO_FOR_A_WALK" -> {
                                            // Label stored as field 4 of the walk reminder. It is
                                            // empty when both values are zero, and when both are
                                            // non-zero the time label replaces the distance label.
                                            var distance = ""
                                            if(entry.distance.toInt() != 0){
                                                distance = entry.distance.toInt().toString() + " KM"
                                            }
                                            if(entry.timeToRun.toInt() != 0){
                                                distance = entry.timeToRun.toInt().toString() + " min"
                                            }
                                            // Same as the workout comparison, with field 4 (the
                                            // distance or time label) also compared.
                                            if ((originalwalk.size > 5 && (originalwalk[0].trim()
                                                    .lowercase(
                                                        Locale.ROOT
                                                    ) != h.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalwalk[1].trim().lowercase(
                                                    Locale.ROOT
                                                ) != m.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalwalk[2].trim().lowercase(
                                                    Locale.ROOT
                                                ) != builder.toString().lowercase(
                                                    Locale.ROOT
                                                ) || originalwalk[4].trim().lowercase(
                                                    Locale.ROOT
                                                ) != distance.lowercase(
                                                    Locale.ROOT
                                                ) || originalwalk[5].trim().lowercase(
                                                    Locale.ROOT
                                                ) != entry.reminderId.lowercase(
                                                    Locale.ROOT
                                                ))) || originalwalk.size == 1
                                            ) {
                                                ReminderUtil.cancelWalkAlarm(context)
                                                sessionManager.saveWalkReminder("")
                                                ReminderUtil.saveReminder(h.toString(),m.toString(),builder.toString(),"walk",context,distance, entry.reminderId)
                                                ReminderUtil.setReminder("walk", context)
                                            }
                                            reminderList.add(entry.type)
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Only this entry is abandoned; the loop goes on with the next
                                    // one.
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Runs only after a successful non-empty response. Each of the four types
                        // that no entry added is cleared from storage and its alarm cancelled.
                        if (!reminderList.contains("WORKOUT")) {
                            sessionManager.saveWorkoutReminder("")
                            ReminderUtil.cancelWorkoutAlarm(context)
                        }
                        if (!reminderList.contains("DRINK_WATER")) {
                            sessionManager.saveWaterReminder("")
                            ReminderUtil.cancelWaterAlarm(context)
                        }
                        if (!reminderList.contains("GO_FOR_A_WALK")) {
                            sessionManager.saveWalkReminder("")
                            ReminderUtil.cancelWalkAlarm(context)
                        }
                        if (!reminderList.contains("CHECK_IN")) {
                            sessionManager.saveCheckinReminder("")
                            ReminderUtil.cancelCheckinAlarm(context)
                        }
                        // Repaints the buttons from the strings saved above; this is the only
                        // repaint after a fetch, because onResume ran before the reply arrived.
                        checkReminderSet()
                    }
                }catch (ignored: Exception){

                }
            }

            // Stored reminders and alarms are left as they were, and only a short error message is
            // shown.
            override fun onFailure(call: Call<ReminderResponse>, t: Throwable) {
                loadingDialog?.dismiss()
                Toast.makeText(
                    context,
                    context.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


}
