/*
 * Tests the reminder screens and their alarms for workout, check-in, walk, water and sleep snooze.
 * Results are read from three places: the reminder records in AppHost.backend, Robolectric's
 * scheduled AlarmManager alarms, and the strings SessionManager keeps. Alarms are told apart by
 * the source extra of their PendingIntent and matched by request code and trigger time, which next
 * and nextWater derive from the current clock. Every test must call client() first: it logs in and
 * waits until the login has stored a check-in reminder, so each test starts with that Monday 08:00
 * alarm. weeklyJob runs the shared set, edit and cancel sequence for the three weekly screens.
 */
package com.alrerio.reminder

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.account.clientOnTimeline
import com.alrerio.account.rotated
import com.alrerio.cards.SleepSnoozeActivity
import com.alrerio.cards.WalkCardActivity
import com.alrerio.cards.WaterCardActivity
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.fragment.ReminderCanceledDialog
import com.alrerio.fragment.ReminderSetDialog
import com.alrerio.fragment.TimeSpinnerDialog
import com.alrerio.host.AppHost
import com.alrerio.reminder.services.BootCompleteReceiver
import com.alrerio.startup.SplashScreenActivity
import com.alrerio.timeline.MyProgramActivity
import com.alrerio.util.SessionManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    /**
     * One scheduled alarm: code is the PendingIntent's request code, at the trigger time in epoch
     * millis, and source and data are extras of the intent it carries.
     */
    private data class Alarm(val code: Int, val at: Long, val source: String?, val data: String?)

    /**
     * These getters build a new SessionManager and re-read Robolectric's alarm list on every
     * access, so each check sees the current state rather than a snapshot.
     */
    private val session get() = SessionManager(AppHost.app)
    private val alarmManager get() = AppHost.app.getSystemService(AlarmManager::class.java)
    private val notificationManager get() = AppHost.app.getSystemService(NotificationManager::class.java)
    private val scheduled get() = shadowOf(alarmManager).scheduledAlarms

    /**
     * zip pairs each PendingIntent shadow with its alarm by position; the filter keeps only alarms
     * whose intent carries the given source.
     */
    private fun alarms(source: String) = scheduled.map { shadowOf(it.operation) }.zip(scheduled)
        .map { (p, a) -> Alarm(p.requestCode, a.triggerAtTime, p.savedIntent.getStringExtra("source"), p.savedIntent.getStringExtra("data")) }
        .filter { it.source == source }

    private fun client() {
        AppHost.boot()
        clientOnTimeline()
        // The wait is needed because the login stores its reminders asynchronously; later alarm
        // counts assume this check-in is already there.
        AppHost.waitUntil("the login's reminders (a check-in, Mon 08:00)") { session.checkinReminder.isNotEmpty() }
    }

    /**
     * Advances the main looper 600 ms so work posted with short delays, such as list layout, has
     * run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Reminder records of one type for CLIENT; callers use single() to require exactly one.
     */
    private fun reminders(type: String) = AppHost.backend.records("reminders", CLIENT).filter { it["type"].asString == type }

    /** A reminder made elsewhere (another device of the same user) on the stand-in. */
    private fun postReminder(type: String, rule: String, distance: Int = 0) = AppHost.postAs(CLIENT, CLIENT_PASSWORD, "reminders",
        mapOf("userId" to session.getUserId(), "type" to type, "title" to type, "scheduledAt" to rule, "distance" to distance, "timeToRun" to 0))

    /**
     * Today's date with an English locale, used to build the UNTIL part of the daily water rules.
     */
    private fun today(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    /**
     * Today plus plusDays at h:m in the default time zone, with seconds and millis zeroed; the
     * days are added before the time is set.
     */
    private fun at(h: Int, m: Int, plusDays: Int = 0) = Calendar.getInstance().apply {
        add(Calendar.DATE, plusDays); set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** The next time weekday [dow] at [h]:[m] comes round. */
    private fun next(dow: Int, h: Int, m: Int): Long {
        val c = at(h, m)
        // Moves forward a day at a time until the weekday matches and the time is not past; e.g.
        // on a Monday at 09:00, next(MONDAY, 8, 0) gives the following Monday.
        while (c[Calendar.DAY_OF_WEEK] != dow || c.timeInMillis < System.currentTimeMillis()) c.add(Calendar.DATE, 1)
        return c.timeInMillis
    }

    /**
     * The next step of a water window [fromH]:[fromM]..[toH]:[toM] every [step] minutes, tomorrow's start once today's is over;
     * the app counts in whole minutes, so a step of the current minute is still the next.
     */
    private fun nextWater(fromH: Int, fromM: Int, toH: Int, toM: Int, step: Int): Long {
        val c = at(fromH, fromM)
        // Steps from the start until the current minute, which is now rounded down to whole
        // minutes; e.g. for 08:00–20:00 every 120 minutes at 13:10 the result is 14:00.
        while (c.timeInMillis < System.currentTimeMillis() / 60_000 * 60_000) c.add(Calendar.MINUTE, step)
        // A step at or past the end gives tomorrow's start; at 19:30 the steps reach 20:00, which
        // is not before 20:00, so tomorrow 08:00 is returned.
        return if (c >= at(toH, toM)) at(fromH, fromM, 1).timeInMillis else c.timeInMillis
    }

    /**
     * Each click is followed by an idle, so the dialogs and posted work the tap causes are in
     * place for the next step.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); AppHost.idle() }

    /** Opens the time dialog from [field], turns its pickers to [h]:[m] and presses Okay. */
    private fun AppCompatActivity.pickTime(field: Int, h: Int, m: Int) {
        click(field)
        setOpenTime(h, m)
    }

    /** Turns the open time dialog's pickers to [h]:[m] and presses Okay. */
    private fun AppCompatActivity.setOpenTime(h: Int, m: Int) {
        // single() requires exactly one attached TimeSpinnerDialog, and dialog!! requires that it
        // has built its Dialog, which the earlier idle allows.
        val dialog = supportFragmentManager.fragments.filterIsInstance<TimeSpinnerDialog>().single().dialog!!
        // The picker takes 24-hour values; 7 and 30 show on the field as 07:30 am.
        dialog.findViewById<TimePicker>(R.id.timePicker1).apply { hour = h; minute = m }
        dialog.findViewById<View>(R.id.selectTimeDialogOkayButton).performClick()
        AppHost.idle()
    }

    /**
     * Waits until a fragment of type T is attached, then returns it; reified T allows the run-time
     * type test, and single() fails if two are attached.
     */
    private inline fun <reified T : DialogFragment> AppCompatActivity.awaitDialog(): T {
        AppHost.waitUntil(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T } }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Presses Okay on the confirmation shown after a successful set, which must finish the screen.
     */
    private fun AppCompatActivity.awaitSetAndOkay() {
        awaitDialog<ReminderSetDialog>().dialog!!.findViewById<View>(R.id.reminderSetOkayButton).performClick()
        AppHost.idle()
        assertTrue(isFinishing)
    }

    private fun <T : AppCompatActivity> open(cls: Class<T>): T = AppHost.launch(cls)

    /**
     * On a weekly screen: set on Mon and Wed at 07:30, moved to Sun (only the days edited), then cancelled. After each step the
     * stand-in holds the screen's RRULE and the alarms of [source] (codes [band] + day of week) are at those days.
     */
    private fun <T : AppCompatActivity> weeklyJob(cls: Class<T>, type: String, source: String, band: Int, set: Int, cancel: Int,
                                                 before: (T) -> Unit = {}, edit: (T) -> Unit = {}, check: (JsonObject) -> Unit = {}) {
        // Each phase opens a fresh screen, so the edit phase must load its state from stored data
        // rather than from the earlier instance.
        var screen = open(cls)
        // before runs before the time is picked, letting a screen such as walk fill its own
        // fields.
        before(screen)
        screen.pickTime(R.id.editTextTime, 7, 30)
        assertEquals("07:30 am", screen.findViewById<TextView>(R.id.editTextTime).text.toString())
        // button8 and button10 select the days sent as BYDAY=MO,WE.
        screen.click(R.id.button8); screen.click(R.id.button10)
        screen.click(set)
        screen.awaitSetAndOkay()
        val created = reminders(type).single()
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=1;BYHOUR=7;BYMINUTE=30;BYSECOND=0", created["scheduledAt"].asString)
        check(created)
        // Codes are band plus the Calendar weekday: MONDAY is 2 and WEDNESDAY 4, so the workout
        // band 60 gives 62 and 64.
        assertEquals(mapOf(band + 2 to next(Calendar.MONDAY, 7, 30), band + 4 to next(Calendar.WEDNESDAY, 7, 30)),
            alarms(source).associate { it.code to it.at })

        screen = open(cls)
        assertEquals("07:30 am", screen.findViewById<TextView>(R.id.editTextTime).text.toString())
        edit(screen)
        // Tapping the same two buttons again clears Monday and Wednesday, and button14 adds
        // Sunday; the time stays 07:30 from the stored reminder.
        screen.click(R.id.button8); screen.click(R.id.button10); screen.click(R.id.button14)
        screen.click(set)
        screen.awaitSetAndOkay()
        val updated = reminders(type).single()
        // The edit must update the record in place: its reminderId is kept, and single() rules out
        // a second record.
        assertEquals(created["reminderId"].asString, updated["reminderId"].asString)
        assertEquals("FREQ=WEEKLY;BYDAY=SU;INTERVAL=1;BYHOUR=7;BYMINUTE=30;BYSECOND=0", updated["scheduledAt"].asString)
        check(updated)
        // The Monday and Wednesday alarms must be gone, leaving only band + 1, since
        // Calendar.SUNDAY is 1.
        assertEquals(mapOf(band + 1 to next(Calendar.SUNDAY, 7, 30)), alarms(source).associate { it.code to it.at })

        screen = open(cls)
        // The checks wait for the canceled dialog, so the record and the alarms are tested only
        // after the cancel has finished.
        screen.click(cancel)
        screen.awaitDialog<ReminderCanceledDialog>()
        assertTrue(reminders(type).isEmpty())
        assertTrue(alarms(source).isEmpty())
    }

    @Test
    fun setEditAndCancelWorkoutReminder() {
        client()
        weeklyJob(WorkoutReminderActivity::class.java, "WORKOUT", "workout", 60, R.id.setReminderWorkout, R.id.cancelReminderWorkout)
        assertEquals("", session.workoutReminder)
    }

    @Test
    fun setEditAndCancelCheckinReminder() {
        client()
        // The login's Monday 08:00 check-in shows on opening; it is cancelled first so weeklyJob's
        // single() finds only its own record.
        val seeded = open(CheckinActivity::class.java)
        assertEquals("08:00 am", seeded.findViewById<TextView>(R.id.editTextTime).text.toString())
        seeded.click(R.id.cancelReminderCheckin)
        seeded.awaitDialog<ReminderCanceledDialog>()
        // Check-in uses band 70, which matches the seeded alarm's code 72 (70 + Monday).
        weeklyJob(CheckinActivity::class.java, "CHECK_IN", "checkin", 70, R.id.setReminderCheckin, R.id.cancelReminderCheckin)
        assertEquals("", session.checkinReminder)
    }

    /** The walk is first 5 KM, then 30 min: the stand-in holds the one chosen, and the alarms carry it. */
    @Test
    fun setEditAndCancelWalkReminder() {
        client()
        // check runs twice, after set and after edit, and each call takes the next triple, so the
        // list is in phase order.
        val expected = ArrayDeque(listOf(Triple(5L, 0L, "5 KM"), Triple(0L, 30L, "30 min")))
        // before chooses distance and enters 5; edit checks that the reopened screen shows 5 KM,
        // then switches to time 30; check requires that every walk alarm carries the single
        // trimmed label.
        weeklyJob(WalkReminderActivity::class.java, "GO_FOR_A_WALK", "walk", 80, R.id.setReminderWalkButton, R.id.walkReminderCancelButton,
            before = { it.click(R.id.distanceButtonWalk); it.findViewById<EditText>(R.id.data).setText("5") },
            edit = {
                assertEquals("5", it.findViewById<EditText>(R.id.data).text.toString())
                assertEquals("KM", it.findViewById<TextView>(R.id.notationTextWalkReminder).text.toString())
                it.click(R.id.timeButtonWalk); it.findViewById<EditText>(R.id.data).setText("30")
            },
            check = { r ->
                val (distance, time, label) = expected.removeFirst()
                assertEquals(distance to time, r["distance"].asLong to r["timeToRun"].asLong)
                assertEquals(listOf(label), alarms("walk").map { it.data!!.trim() }.distinct())
            })
        assertEquals("", session.walkReminder)
    }

    /** Water from 08:00 to 20:00 every 2 hours: the daily RRULE, one alarm on the next step; set again until 21:00, the same record; then cancelled. */
    @Test
    fun setAndCancelWaterReminder() {
        client()
        var screen = open(WaterReminderActivity::class.java)
        screen.pickTime(R.id.fromTimeText, 8, 0)
        screen.pickTime(R.id.toTimeText, 20, 0)
        // Position 3 reads back below as "2 hour", so it sets a step of 120 minutes for nextWater.
        screen.findViewById<Spinner>(R.id.intervalInputSpinner).setSelection(3)
        AppHost.idle()
        screen.click(R.id.setReminderWater)
        screen.awaitSetAndOkay()
        val water = reminders("DRINK_WATER").single()
        // UNTIL carries today's date with the 20:00 end, and the start goes into BYHOUR and
        // BYMINUTE.
        assertEquals("FREQ=DAILY;UNTIL=${today("yyyyMMdd")}T200000Z;INTERVAL=1;COUNT=120;BYHOUR=8;BYMINUTE=0;BYSECOND=0", water["scheduledAt"].asString)
        // Water keeps a single alarm, code 30, at the next step of the window rather than one
        // alarm per step.
        assertEquals(listOf(30 to nextWater(8, 0, 20, 0, 120)), alarms("water").map { it.code to it.at })

        screen = open(WaterReminderActivity::class.java)
        assertEquals("08:00 am" to "08:00 pm", screen.findViewById<TextView>(R.id.fromTimeText).text.toString() to
            screen.findViewById<TextView>(R.id.toTimeText).text.toString())
        assertEquals("2 hour", screen.findViewById<Spinner>(R.id.intervalInputSpinner).selectedItem)
        // Only the end time changes; the start and the interval come back from the stored
        // reminder.
        screen.pickTime(R.id.toTimeText, 21, 0)
        screen.click(R.id.setReminderWater)
        screen.awaitSetAndOkay()
        val updated = reminders("DRINK_WATER").single()
        assertEquals(water["reminderId"].asString, updated["reminderId"].asString)
        assertEquals("FREQ=DAILY;UNTIL=${today("yyyyMMdd")}T210000Z;INTERVAL=1;COUNT=120;BYHOUR=8;BYMINUTE=0;BYSECOND=0", updated["scheduledAt"].asString)
        // The later end can move the next step: at 19:30 the old window gives tomorrow 08:00, but
        // up to 21:00 it gives today 20:00.
        assertEquals(listOf(30 to nextWater(8, 0, 21, 0, 120)), alarms("water").map { it.code to it.at })

        screen = open(WaterReminderActivity::class.java)
        screen.click(R.id.cancelReminderButton)
        screen.awaitDialog<ReminderCanceledDialog>()
        assertTrue(reminders("DRINK_WATER").isEmpty())
        assertTrue(alarms("water").isEmpty())
        assertEquals("", session.waterReminder)
    }

    @Test
    fun anOpenTimeDialogOutlivesARotation() {
        client()
        val screen = open(WorkoutReminderActivity::class.java)
        screen.click(R.id.editTextTime)
        // rotated returns the recreated activity; setOpenTime must find the restored dialog in its
        // fragment manager and update its field.
        val turned = rotated(screen)
        turned.setOpenTime(7, 30)
        assertEquals("07:30 am", turned.findViewById<TextView>(R.id.editTextTime).text.toString())
    }

    /** What the reminder screens check before sending anything. */
    @Test
    fun reminderScreensRejectMissingInput() {
        client()
        // Only the count is kept, because the checks here concern records being added.
        val before = AppHost.backend.records("reminders", CLIENT).size

        val workout = open(WorkoutReminderActivity::class.java)
        workout.click(R.id.setReminderWorkout)
        // Setting with no day picked is refused by a toast, and cancelling with nothing stored
        // reports "No reminder set".
        assertEquals("Please select a day", ShadowToast.getTextOfLatestToast())
        workout.click(R.id.cancelReminderWorkout)
        assertEquals("No reminder set", ShadowToast.getTextOfLatestToast())

        val checkin = open(CheckinActivity::class.java)
        // button8 turns off the seeded Monday, so no day is left.
        checkin.click(R.id.button8)
        checkin.click(R.id.setReminderCheckin)
        assertEquals("Please select a day", ShadowToast.getTextOfLatestToast())

        val walk = open(WalkReminderActivity::class.java)
        // A day is picked but no distance or time is entered.
        walk.click(R.id.button9)
        walk.click(R.id.setReminderWalkButton)
        assertEquals("Please enter a distance or time", ShadowToast.getTextOfLatestToast())

        val water = open(WaterReminderActivity::class.java)
        // Only the start is picked, so the missing end time is refused.
        water.pickTime(R.id.fromTimeText, 8, 0)
        water.click(R.id.setReminderWater)
        assertEquals("Please Select Time...", ShadowToast.getTextOfLatestToast())

        AppHost.idle()
        assertEquals(before, AppHost.backend.records("reminders", CLIENT).size)
        assertTrue(listOf("workout", "walk", "water").all { alarms(it).isEmpty() })
        // The seeded check-in alarm must survive all the refused attempts: code 72 at the next
        // Monday 08:00.
        assertEquals(listOf(72 to next(Calendar.MONDAY, 8, 0)), alarms("checkin").map { it.code to it.at })
    }

    /**
     * The stand-in holds a check-in (Mon 08:00), a workout (Tue and Thu 06:45) and a water reminder (09:00-20:00 hourly);
     * this device still holds a walk reminder deleted elsewhere. The reminder screen rebuilds the local copies and alarms
     * and shows which are set.
     */
    @Test
    fun reviewRebuildsRemindersFromStandIn() {
        client()
        postReminder("WORKOUT", "FREQ=WEEKLY;BYDAY=TU,TH;INTERVAL=1;BYHOUR=6;BYMINUTE=45;BYSECOND=0")
        postReminder("DRINK_WATER", "FREQ=DAILY;UNTIL=${today("yyyyMMdd")}T200000Z;INTERVAL=1;COUNT=60.0;BYHOUR=9;BYMINUTE=0;BYSECOND=0")
        // The walk is stored and armed only on this device, and the count check confirms its alarm
        // exists before the screen opens.
        ReminderUtil.saveReminder("18", "0", "0100000", "walk", AppHost.app, "5 KM", "rem-deleted")
        ReminderUtil.setReminder("walk", AppHost.app)
        assertEquals(1, alarms("walk").size)

        val screen = open(SetRemindersActivity::class.java)
        // Both conditions are awaited because the workout is added and the local walk dropped as
        // separate effects.
        AppHost.waitUntil("the reminders from the stand-in") { session.workoutReminder.isNotEmpty() && session.walkReminder.isEmpty() }
        // Only prefixes are compared; the fields after them are not checked.
        assertTrue(session.workoutReminder.startsWith("6,45,0101000,"))
        assertTrue(session.checkinReminder.startsWith("8,0,1000000,"))
        assertTrue(session.waterReminder.startsWith("9, 0, 20, 0, 1.0,"))
        // TUESDAY and THURSDAY are Calendar 3 and 5, so band 60 gives codes 63 and 65.
        assertEquals(mapOf(63 to next(Calendar.TUESDAY, 6, 45), 65 to next(Calendar.THURSDAY, 6, 45)), alarms("workout").associate { it.code to it.at })
        assertEquals(mapOf(72 to next(Calendar.MONDAY, 8, 0)), alarms("checkin").associate { it.code to it.at })
        // The posted window runs 09:00 to 20:00 hourly, so nextWater steps by 60 minutes.
        assertEquals(listOf(30 to nextWater(9, 0, 20, 0, 60)), alarms("water").map { it.code to it.at })
        assertTrue(alarms("walk").isEmpty())

        // The resource id a background drawable was created from, read through Robolectric's
        // shadow.
        fun Drawable.res() = shadowOf(this).createdFromResId
        val set = R.drawable.ic_green_round_button_small_radius
        val unset = R.drawable.ic_white_round_button_small_radius
        // Three of the buttons must carry the green drawable and imageButton43 the white one.
        assertEquals(listOf(set, set, set, unset), listOf(R.id.imageButton41, R.id.imageButton42, R.id.imageButton46, R.id.imageButton43)
            .map { screen.findViewById<View>(it).background.res() })
    }

    /**
     * With the reminders set by a login (the reminder screen never opened), each reminder's alarm posts its notification
     * on a channel that exists, re-arms the next one (a week on; water: the next interval), and its tap opens the
     * matching screen. Cancelling water also stops the chained water alarm.
     */
    @Test
    fun reminderAlarmsNotifyAndRearm() {
        client()
        postReminder("WORKOUT", "FREQ=WEEKLY;BYDAY=TU;INTERVAL=1;BYHOUR=6;BYMINUTE=45;BYSECOND=0")
        postReminder("GO_FOR_A_WALK", "FREQ=WEEKLY;BYDAY=SA;INTERVAL=1;BYHOUR=17;BYMINUTE=0;BYSECOND=0", distance = 3)
        // A window from 00:00 to 23:59 leaves a next water step at nearly any time of day.
        postReminder("DRINK_WATER", "FREQ=DAILY;UNTIL=${today("yyyyMMdd")}T235900Z;INTERVAL=1;COUNT=60.0;BYHOUR=0;BYMINUTE=0;BYSECOND=0")
        // Logging in again after the posts lets the login itself store and arm all three, without
        // the reminder screen.
        AppHost.logIn(CLIENT, CLIENT_PASSWORD)
        AppHost.waitUntil("the login's reminders") { session.waterReminder.isNotEmpty() && alarms("water").isNotEmpty() }

        val expected = mapOf("workout" to ("Time for Workout" to MyProgramActivity::class.java), "checkin" to ("Checkin Progress" to AddCheckInActivity::class.java),
            "walk" to ("Time for Walking" to WalkCardActivity::class.java), "water" to ("Time to Drink Water" to WaterCardActivity::class.java))
        val taps = HashMap<String, Intent>()
        for ((source, screen) in expected) {
            // The first alarm of each source is fired; the notifications taken just before it let
            // the new one be found as the set difference.
            val alarm = scheduled.first { shadowOf(it.operation).savedIntent.getStringExtra("source") == source }
            val earlier = shadowOf(notificationManager).allNotifications.toSet()
            shadowOf(alarmManager).fireAlarm(alarm)
            AppHost.idle()
            // now is the current minute, matching the whole-minute clock the re-armed times are
            // set on.
            val now = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
            val n = (shadowOf(notificationManager).allNotifications - earlier).single()
            assertEquals("Activity: ${screen.first}", n.extras.getString(Notification.EXTRA_TITLE))
            assertNotNull(notificationManager.getNotificationChannel(n.channelId))
            taps[source] = shadowOf(n.contentIntent).savedIntent
            assertEquals(screen.second.name, taps[source]!!.component!!.className)
            // Water is expected an hour on if that is still by 23:59, otherwise tomorrow 00:00;
            // e.g. at 23:30, 00:30 is past 23:59, so tomorrow's 00:00. The others are expected a
            // week on.
            val rearmed = if (source == "water") {
                if (System.currentTimeMillis() + 3_600_000 <= at(23, 59).timeInMillis) now + 3_600_000 else at(0, 0, 1).timeInMillis
            } else now + 7 * 86_400_000L
            // any with a one-minute tolerance, since alarms other than the re-armed one may also
            // be listed for the source.
            assertTrue("$source re-armed", alarms(source).any { abs(it.at - rearmed) < 60_000 })
        }
        // The stored walk tap, launched later, must still open WalkCardActivity.
        assertTrue(AppHost.launch<Activity>(taps["walk"]!!) is WalkCardActivity)

        val water = open(WaterReminderActivity::class.java)
        water.click(R.id.cancelReminderButton)
        water.awaitDialog<ReminderCanceledDialog>()
        assertTrue(alarms("water").isEmpty())
    }

    /**
     * The snooze screen as a sleep reminder's notification opens it (alone in its task, with the reminder's time):
     * snoozing to the third time offered sets the alarm then, and leaving opens the app's start.
     */
    @Test
    fun snoozeSetsAlarm() {
        client()
        val intent = Intent(AppHost.app, SleepSnoozeActivity::class.java).putExtra("time", "10:30 pm").putExtra("type", "sleep")
        // A task holding only the snooze screen makes it find itself alone, as when opened from a
        // notification.
        val task = ActivityManager.RunningTaskInfo().apply { numActivities = 1; topActivity = intent.component }
        shadowOf(AppHost.app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        val screen = AppHost.launch<SleepSnoozeActivity>(intent)
        val list = screen.findViewById<RecyclerView>(R.id.timeSleepRecycler)
        settle()
        // Options follow 10:30 pm in 15-minute steps, five of them.
        assertEquals(listOf("10:45 PM", "11:00 PM", "11:15 PM", "11:30 PM", "11:45 PM"),
            (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.timeTextSnooze)).text.toString() })
        // Child 2 is the third option, 11:15 PM.
        list.getChildAt(2).findViewById<View>(R.id.timeTextSnooze).performClick()
        settle()
        screen.click(R.id.snoozeButton)
        assertEquals("Sleep alarm snoozed", ShadowToast.getTextOfLatestToast())
        // 23:15 today, or tomorrow if that time has passed.
        val snooze = at(23, 15).let { if (it.timeInMillis < System.currentTimeMillis()) at(23, 15, 1) else it }.timeInMillis
        assertEquals(listOf(snooze), alarms("sleep").map { it.at })
        // Leaving starts the splash screen, because the task held no other activity.
        assertEquals(SplashScreenActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    /** After a reboot the alarms of the stored reminders (the login's check-in, a workout set here; no walk or water) are set again. */
    @Test
    fun rebootRestoresStoredReminders() {
        client()
        AppHost.launch<SplashScreenActivity>(Intent(AppHost.app, SplashScreenActivity::class.java))
        settle()
        AppHost.pointAtBackend(afterSplash = true)
        val receiver = ComponentName(AppHost.app, BootCompleteReceiver::class.java)
        // Passing the splash screen must have enabled BootCompleteReceiver before any reminder is
        // set.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, AppHost.app.packageManager.getComponentEnabledSetting(receiver))

        val screen = open(WorkoutReminderActivity::class.java)
        screen.pickTime(R.id.editTextTime, 7, 30)
        // The codes asserted below, 62 and 66, show these two buttons select Monday and Friday.
        screen.click(R.id.button8); screen.click(R.id.button12)
        screen.click(R.id.setReminderWorkout)
        screen.awaitSetAndOkay()
        val armed = listOf("workout", "checkin").map { s -> alarms(s).associate { it.code to it.at } }
        assertEquals(listOf(setOf(62, 66), setOf(72)), armed.map { it.keys })

        // Every alarm is cancelled, as a reboot would do; the boot broadcast must then rebuild the
        // same codes and times from the stored reminders.
        scheduled.forEach { alarmManager.cancel(it.operation) }
        AppHost.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHost.idle()
        assertEquals(armed, listOf("workout", "checkin").map { s -> alarms(s).associate { it.code to it.at } })
    }
}
