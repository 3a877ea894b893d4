/*
 * Stores reminder settings as comma-joined strings through SessionManager and turns them into
 * exact AlarmManager broadcasts to AlarmReceiver. saveReminder and saveWaterReminder write a
 * record stamped with today's date. setReminder reads a record back, splits it on commas and hands
 * the pieces to a per-type scheduler. Each scheduler arms one alarm for every weekday flagged in a
 * seven-character day string, or a single alarm on the saved date when no day is flagged, and the
 * cancel methods remove alarms by request code. All PendingIntents target the same receiver with
 * no action, so only the request code keeps types and weekdays apart: a base of 90, 80, 70, 60, 50
 * or 40 plus Calendar.DAY_OF_WEEK (1 to 7), and 30 for water.
 */
package com.alrerio.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.alrerio.reminder.services.AlarmReceiver
import com.alrerio.util.SessionManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no state besides sessionManager. Every method takes the Context it needs and builds its
 * own formatter and AlarmManager lookup on each call.
 */
object ReminderUtil {

    /**
     * Reassigned from the given Context at the start of each method that reads or writes it, so it
     * holds the last caller's SessionManager. Reading it before any of those methods has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager

    /**
     * Builds a record whose fields, in order, are hour, minutes, day flags, today's date, message
     * and reminderId, and saves it under the slot for reminderName. The reader splits on every
     * comma, so positions 0 to 4 keep their meaning only while hour, minutes, dayArray and message
     * contain no comma of their own. A name other than checkin, walk or workout matches no branch,
     * and nothing is saved. Nothing is scheduled here; alarms are armed by setReminder, which
     * reads this record back.
     */
    fun saveReminder(
            hour: String, minutes: String, dayArray: String, reminderName: String, context: Context, message: String, reminderId: String
    ) {
        // The save date becomes the day of the one-off alarm when no weekday is flagged.
        // Locale.ENGLISH keeps the digits ASCII, so the schedulers can parse the text back with
        // the same yyyy/MM/dd pattern.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(
                Date()
        )
        // Built from this Context before the save, so callers do not need to set the field first.
        sessionManager = SessionManager(context)

        when (reminderName) {
            "checkin" -> sessionManager.saveCheckinReminder("$hour,$minutes,$dayArray, $today, $message, $reminderId")
            "walk" -> sessionManager.saveWalkReminder("$hour,$minutes,$dayArray,$today,$message, $reminderId")
            "workout" -> sessionManager.saveWorkoutReminder("$hour,$minutes,$dayArray, $today, $message, $reminderId")
        }
    }

    /**
     * Saves a water record of start hour, start minute, end hour, end minute, frequency, today's
     * date and reminderId, with a comma and a space between fields. That separator is why
     * setWaterReminder trims every field it parses; it reads only the first five. Example: a
     * window of 08:00 to 20:00 every 2 hours is stored with fields 8, 0, 20, 0 and 2.0, the Float
     * printing with its decimal part.
     */
    fun saveWaterReminder(
            fromTime: Calendar, toTime: Calendar, freq: Float, context: Context, reminderId: String
    ) {
        sessionManager = SessionManager(context)
        // HOUR_OF_DAY runs from 0 to 23, so an evening time such as 20:30 is stored as 20 and 30,
        // not in 12-hour form.
        val startHour = fromTime.get(Calendar.HOUR_OF_DAY).toString().toInt()
        val startMins = fromTime.get(Calendar.MINUTE).toString().toInt()
        val endHour = toTime.get(Calendar.HOUR_OF_DAY).toString().toInt()
        val endMins = toTime.get(Calendar.MINUTE).toString().toInt()
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(
                Date()
        )
        sessionManager.saveWaterReminder("$startHour, $startMins, $endHour, $endMins, $freq, $today, $reminderId")
    }

    /*
     * Find out which reminder to set
     * Get reminder row
     * Break string into array
     * Send array to set reminder
     */
    fun setReminder(reminderName: String, context: Context) {
        // Only checkin, walk, workout and water are handled. Any other name reads nothing and arms
        // nothing.
        sessionManager = SessionManager(context)
        var reminderData = ArrayList<String>()
        when (reminderName) {
            "checkin" -> {
                // The split pieces are passed on unchanged, so each scheduler indexes them by the
                // positions in which saveReminder or saveWaterReminder wrote them.
                reminderData = sessionManager.checkinReminder.split(",") as ArrayList<String>
                setCheckinReminder(reminderData, context)
            }
            "walk" -> {
                // Walk records carry a message at position 4, which setWalkReminder attaches to
                // each alarm. The checkin and workout schedulers do not read a message.
                reminderData = sessionManager.walkReminder.split(",") as ArrayList<String>
                setWalkReminder(reminderData, context)
            }
            "workout" -> {
                reminderData = sessionManager.workoutReminder.split(",") as ArrayList<String>
                setWorkoutReminder(reminderData, context)
            }
            "water" -> {
                // saveWaterReminder put a space after every comma, which is why setWaterReminder
                // trims each piece before parsing it.
                reminderData = sessionManager.waterReminder.split(",") as ArrayList<String>
                setWaterReminder(reminderData, context)
            }
        }
    }

    /**
     * Expects hour, minute, a day string of at least seven '0'/'1' characters (index 0 is Monday,
     * 6 is Sunday), a yyyy/MM/dd start date and a message. Each flagged day gets a weekly alarm
     * through setRepeatingAlarmRun. With no day flagged, one alarm is armed on the start date at
     * hour:minute, but only if that moment is still ahead. A non-numeric hour or minute throws
     * NumberFormatException before anything is armed. A day string shorter than seven characters
     * throws at the missing index, after the earlier days are already armed.
     */
    @Throws(ParseException::class)
    fun setRunReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // The start date feeds only the one-off case at the end. The weekly alarms below ignore it
        // and count from today.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        val msg = reminderData[4]
        // setting recurring events
        // monday
        if (days[0] == '1') {
            // Starts from now with the hour and minute replaced, then steps one day at a time
            // until the weekday is Monday. Example: on a Wednesday at 10:00, with 09:00 flagged
            // for Monday, the loop passes Thursday to Sunday and stops at next Monday 09:00:00. If
            // today is already Monday the loop does not run, the seconds keep their current value,
            // and the time may lie earlier today. setRepeatingAlarmRun then moves it a week on.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            // Ends within six steps because DAY_OF_WEEK cycles through all seven values. The hour,
            // minute and second are set again after each added day.
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Passes the calendar to be changed in place. Monday's DAY_OF_WEEK is 2, so this alarm
            // gets request code 92.
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // tuesday
        if (days[1] == '1') {
            // Tuesday reads days[1] and runs the same search. Its alarm lands on request code 90 +
            // 3 = 93.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // wednesday
        if (days[2] == '1') {
            // Wednesday reads days[2]. Its alarm lands on request code 94.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // thursday
        if (days[3] == '1') {
            // Thursday reads days[3]. Its alarm lands on request code 95.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // friday
        if (days[4] == '1') {
            // Friday reads days[4]. Its alarm lands on request code 96.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // saturday
        if (days[5] == '1') {
            // Saturday reads days[5], and DAY_OF_WEEK 7 gives request code 97, the highest in the
            // run range.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }
        // sunday
        if (days[6] == '1') {
            // Sunday is the last character but has DAY_OF_WEEK 1, so its alarm takes request code
            // 91, the lowest in the run range.
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmRun(
                    context, tempCal, msg
            )
        }

        // Acts only when no character of days is '1'. Days flagged 0 are left alone here, so an
        // alarm armed earlier for such a day stays pending until cancelRunAlarm runs. Example: a
        // record saved today asking for 18:30, read at 10:00, arms today at 18:30; asking for
        // 08:00 arms nothing.
        if (!days.contains("1")) {
            // setAlarmRun uses 90 plus the weekday of the start date, the same code a weekly run
            // alarm on that weekday uses. Arming it therefore replaces any alarm still pending
            // under that code.
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmRun(context, calendar, "run", msg)
        }
    }

    /**
     * Same layout and flow as setRunReminder, but it arms through the walk helpers. Their request
     * codes are 80 plus the weekday (81 for Sunday to 87 for Saturday), and each alarm carries the
     * message from position 4 with source walk.
     */
    fun setWalkReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // An unparseable date throws ParseException out of this method even without an @Throws
        // annotation, because Kotlin has no checked exceptions.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        val msg = reminderData[4]
        // setting recurring events
        // monday
        if (days[0] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            // Stops once DAY_OF_WEEK equals 2. If that time today has already passed,
            // setRepeatingAlarmWalk advances the calendar by a week.
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // tuesday
        if (days[1] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Tuesday's walk alarm lands on request code 83.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // wednesday
        if (days[2] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Wednesday's walk alarm lands on request code 84.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // thursday
        if (days[3] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Thursday's walk alarm lands on request code 85.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // friday
        if (days[4] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Friday's walk alarm lands on request code 86.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // saturday
        if (days[5] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Saturday's walk alarm lands on request code 87.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }
        // sunday
        if (days[6] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Sunday's walk alarm lands on request code 81, because DAY_OF_WEEK for Sunday is 1.
            setRepeatingAlarmWalk(
                    context, tempCal, msg
            )
        }

        if (!days.contains("1")) {
            // The one-off walk alarm reuses 80 plus the start date's weekday, so cancelWalkAlarm
            // covers it along with the weekly ones.
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmWalk(context, calendar, "walk", msg)
        }
    }


    /**
     * Same parsing and weekday search as the run and walk schedulers, but no message is read, so
     * only positions 0 to 3 matter. Alarms go out with source checkin on request codes 71 to 77.
     */
    fun setCheckinReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // Parsed before any day is examined, so a bad date stops the method with no checkin alarm
        // armed.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        // setting recurring events
        // monday
        if (days[0] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Monday's checkin alarm lands on request code 72; a time already past today is pushed
            // a week on by the helper.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // tuesday
        if (days[1] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Tuesday's checkin alarm lands on request code 73.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // wednesday
        if (days[2] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Wednesday's checkin alarm lands on request code 74.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // thursday
        if (days[3] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Thursday's checkin alarm lands on request code 75.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // friday
        if (days[4] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Friday's checkin alarm lands on request code 76.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // saturday
        if (days[5] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Saturday's checkin alarm lands on request code 77.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }
        // sunday
        if (days[6] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Sunday's checkin alarm lands on request code 71.
            setRepeatingAlarmCheckin(
                    context, tempCal
            )
        }

        if (!days.contains("1")) {
            // The one-off checkin goes through setAlarmCheckin, which schedules with
            // AlarmManager.set rather than setExact.
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmCheckin(context, calendar, "checkin")
        }
    }

    /**
     * Mirrors setCheckinReminder, with source workout and request codes 61 to 67. Only hour,
     * minute, day flags and date are read.
     */
    fun setWorkoutReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // The parsed date sets the day, and the hour, minute and second are then overwritten.
        // Because the parsed Date is at midnight, the milliseconds are already 0.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        // setting recurring events
        // monday
        if (days[0] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Monday's workout alarm lands on request code 62.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // tuesday
        if (days[1] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Tuesday's workout alarm lands on request code 63.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // wednesday
        if (days[2] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Wednesday's workout alarm lands on request code 64.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // thursday
        if (days[3] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Thursday's workout alarm lands on request code 65.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // friday
        if (days[4] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Friday's workout alarm lands on request code 66.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // saturday
        if (days[5] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Saturday's workout alarm lands on request code 67.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }
        // sunday
        if (days[6] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Sunday's workout alarm lands on request code 61.
            setRepeatingAlarmWorkout(
                    context, tempCal
            )
        }

        if (!days.contains("1")) {
            // Armed only for a future moment on the saved date; otherwise nothing is scheduled and
            // no exception is raised.
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmWorkout(context, calendar, "workout")
        }
    }

    /**
     * Same scheduling shape as the other weekday schedulers, with source sleep and request codes
     * 51 to 57. setReminder has no branch that calls it.
     */
    @Throws(ParseException::class)
    fun setSleepReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // The start date is used only if no weekday is flagged.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        // setting recurring events
        // monday
        if (days[0] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Monday's sleep alarm lands on request code 52.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // tuesday
        if (days[1] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Tuesday's sleep alarm lands on request code 53.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // wednesday
        if (days[2] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Wednesday's sleep alarm lands on request code 54.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // thursday
        if (days[3] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Thursday's sleep alarm lands on request code 55.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // friday
        if (days[4] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Friday's sleep alarm lands on request code 56.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // saturday
        if (days[5] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Saturday's sleep alarm lands on request code 57.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }
        // sunday
        if (days[6] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Sunday's sleep alarm lands on request code 51.
            setRepeatingAlarmSleep(
                    context, tempCal
            )
        }

        // Tests for the Char '1', where the other schedulers test for the String "1". Both tell
        // whether any day is flagged.
        if (!days.contains('1')) {
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmSleep(context, calendar, "sleep")
        }
    }

    /**
     * Same scheduling shape again, with source wakeup and request codes 41 to 47. setReminder has
     * no branch that calls it either.
     */
    @Throws(ParseException::class)
    fun setWakeupReminder(reminderData: ArrayList<String>, context: Context) {
        val hours = Integer.parseInt(reminderData[0])
        val mins = Integer.parseInt(reminderData[1])
        val days = reminderData[2]
        // date start
        val calendar = Calendar.getInstance()
        // The same yyyy/MM/dd pattern used when saving; a different layout here throws
        // ParseException.
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(reminderData[3])
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, mins)
        calendar.set(Calendar.SECOND, 0)
        //date end
        // setting recurring events
        // monday
        if (days[0] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Monday's wakeup alarm lands on request code 42.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // tuesday
        if (days[1] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.TUESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Tuesday's wakeup alarm lands on request code 43.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // wednesday
        if (days[2] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Wednesday's wakeup alarm lands on request code 44.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // thursday
        if (days[3] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Thursday's wakeup alarm lands on request code 45.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // friday
        if (days[4] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Friday's wakeup alarm lands on request code 46.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // saturday
        if (days[5] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Saturday's wakeup alarm lands on request code 47.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }
        // sunday
        if (days[6] == '1') {
            val tempCal = Calendar.getInstance()
            tempCal.set(Calendar.HOUR_OF_DAY, hours)
            tempCal.set(Calendar.MINUTE, mins)
            while (tempCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                tempCal.add(Calendar.DATE, 1)
                tempCal.set(Calendar.HOUR_OF_DAY, hours)
                tempCal.set(Calendar.MINUTE, mins)
                tempCal.set(Calendar.SECOND, 0)
            }
            // Sunday's wakeup alarm lands on request code 41.
            setRepeatingAlarmWakeup(
                    context, tempCal
            )
        }

        if (!days.contains("1")) {
            // The one-off wakeup alarm shares the code of the weekly wakeup alarm for the same
            // weekday.
            if (calendar.compareTo(Calendar.getInstance()) > 0) setAlarmWakeup(context, calendar, "wakeup")
        }
    }

    /**
     * Parses the trimmed start time, end time and frequency from a water record and arms the next
     * water alarm. Position 5 (the date) and position 6 (the id) are not read. There are no day
     * flags: the window is only a time of day.
     */
    fun setWaterReminder(reminderData: ArrayList<String>, context: Context) {
        val fromHours = Integer.parseInt(reminderData[0].trim())
        val fromMins = Integer.parseInt(reminderData[1].trim())
        val toHours = Integer.parseInt(reminderData[2].trim())
        val toMins = Integer.parseInt(reminderData[3].trim())
        // toFloat accepts the "2.0" form that saveWaterReminder writes. A non-numeric field throws
        // NumberFormatException.
        val freq = reminderData[4].trim().toFloat()

        // date start
        val calendar = Calendar.getInstance()
        // Example: a start of 08:00 seen at 13:10 is before now, so fromCalendar becomes the
        // current time; a start of 15:00 stays at 15:00 today. The seconds and milliseconds still
        // hold the current values at this point.
        calendar.set(Calendar.HOUR_OF_DAY, fromHours)
        calendar.set(Calendar.MINUTE, fromMins)
        // a start time already past today is replaced by the current time
        val fromCalendar = if (calendar.compareTo(Calendar.getInstance()) < 0) Calendar.getInstance() else calendar
        //date end

        setRepeatingAlarmWater(context, fromCalendar, fromHours, fromMins, toHours, toMins, freq)
    }

    /**
     * Arms the single water alarm, request code 30, at the next point of a grid that starts at
     * fromHour:fromMinutes, steps by freq hours and stays before toHour:toMinutes today. A start
     * still in the future is used as it is. Otherwise the grid is walked forward from today's
     * start until it reaches the current time, and a result at or after the window's end moves the
     * alarm to tomorrow's start.
     */
    fun setRepeatingAlarmWater(
            context: Context, fromCalendar: Calendar, fromHour: Int, fromMinutes: Int, toHour: Int, toMinutes: Int, freq: Float
    ) {

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "water")
        // Carries the window and frequency in the same order as the first five fields of the saved
        // water record.
        alarmIntent.putExtra("data", "$fromHour, $fromMinutes, $toHour, $toMinutes, $freq")
        // Any other freq is read as hours, so the step below is freq × 60 minutes, truncated: 2
        // gives 120, 1.5 gives 90, 0.25 gives 15. A freq under 1/60 gives a step of 0 minutes, and
        // the loop would never move past the current time.
        val freqValue = if (freq == 30f) {
            0.5f // 30 mins = 0.5 hours
        } else {
            freq
        }

        var startCal: Calendar

        // A start already behind now (or taken as now, even within the same millisecond) has to be moved onto the
        // next step of today's grid.
        if (!fromCalendar.after(Calendar.getInstance())) {

            // Today's grid origin. Its seconds and milliseconds are the current ones until they
            // are zeroed after the branch.
            startCal = Calendar.getInstance()
            startCal.apply {
                this.set(Calendar.HOUR_OF_DAY, fromHour)
                this.set(Calendar.MINUTE, fromMinutes)
            }
            // Example: with a window of 08:00 to 20:00, freq 2 and the time 13:10, the loop walks
            // 08:00, 10:00, 12:00 and stops at 14:00, because 13:10 is not after it.
            while (fromCalendar.after(startCal)) {
                startCal.add(Calendar.MINUTE, (freqValue.times(60)).toInt())
            }

            // The end of today's window, compared against the grid point just found.
            val endCal = Calendar.getInstance()
            endCal.apply {
                this.set(Calendar.HOUR_OF_DAY, toHour)
                this.set(Calendar.MINUTE, toMinutes)
            }

            // past the end of today's window: start again tomorrow
            if (startCal.compareTo(endCal) >= 0) {
                // Example: the same window at 19:30 walks to 20:00, which equals the end, so the
                // alarm moves to tomorrow at 08:00. A window whose end is earlier than its start,
                // such as 22:00 to 06:00, always lands here, since every grid point is at or after
                // today's start.
                startCal = Calendar.getInstance()
                startCal.add(Calendar.DATE, 1)
                startCal.apply {
                    this.set(Calendar.HOUR_OF_DAY, fromHour)
                    this.set(Calendar.MINUTE, fromMinutes)
                }
            }

        } else {
            // Refers to the same object as fromCalendar rather than a copy, so zeroing startCal's
            // seconds below also changes fromCalendar.
            startCal = fromCalendar
        }

        // Zeroed after the branch so every path arms the alarm on the whole minute.
        startCal.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }


        // A single fixed code for water: arming again replaces the pending water alarm, and
        // cancelWaterAlarm builds the same code to remove it.
        val pendingIntentID = 30
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        fromCalendar.set(Calendar.SECOND, 0)
        fromCalendar.set(Calendar.MILLISECOND, 0)

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)

        val calText = noteFormatter.format(fromCalendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        // setExact fires once at startCal. Nothing in this method arms the following grid point.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, startCal.timeInMillis, pendingIntent)

    }

    /**
     * Arms one exact alarm at the given calendar time and tags the broadcast with source run and
     * the message. If that time has passed it moves a week on; adding 7 days keeps the weekday, so
     * the request code 90 + DAY_OF_WEEK is still the one the weekday search aimed at. The caller's
     * calendar is changed in place.
     */
    @Throws(ParseException::class)
    fun setRepeatingAlarmRun(context: Context, calendar: Calendar, message: String) {

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "run")
        alarmIntent.putExtra("data", message)

        // Checked while the seconds and milliseconds may still be those of the caller's
        // Calendar.getInstance. On today's weekday, a time at the current hour and minute
        // therefore counts as past and moves a week on.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        // Example: a Friday alarm gets 90 + 6 = 96, and a Sunday alarm gets 91.
        val pendingIntentID = 90 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        // A single delivery at the zeroed minute; the following week's alarm needs another call.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

    }

    /**
     * Same as setRepeatingAlarmRun but with source walk and request codes 81 to 87. The calendar
     * is advanced by seven days in place when its time has passed.
     */
    @Throws(ParseException::class)
    fun setRepeatingAlarmWalk(context: Context, calendar: Calendar, message: String) {

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "walk")
        alarmIntent.putExtra("data", message)

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        // Example: Sunday is DAY_OF_WEEK 1, so its walk alarm uses 81.
        val pendingIntentID = 80 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)


    }

    /**
     * Arms the one-off run alarm without checking for a past time itself; setRunReminder calls it
     * only for a future moment. The source extra comes from sourceActivity. Because the request
     * code is shared with the weekly run alarm for that weekday, cancelRunAlarm removes this alarm
     * too.
     */
    @Throws(ParseException::class)
    fun setAlarmRun(context: Context, calendar: Calendar, sourceActivity: String, message: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)
        alarmIntent.putExtra("data", message)

        val pendingIntentID = 90 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        // Zeroed so the alarm falls on the exact minute and matches the weekly alarms' timing.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // The alarm time comes from the formatted text parsed back, not from timeInMillis. A
        // ParseException at that step is what the @Throws declares.
        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)

    }

    /**
     * One-off counterpart of setRepeatingAlarmWalk. The request code is 80 plus the target date's
     * weekday, and there is no past-time check of its own.
     */
    @Throws(ParseException::class)
    fun setAlarmWalk(context: Context, calendar: Calendar, sourceActivity: String, message: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)
        alarmIntent.putExtra("data", message)

        // Shared with the weekly walk alarm for the same weekday, so arming one replaces the other
        // if it is still pending.
        val pendingIntentID = 80 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)

    }

    /**
     * Weekly checkin alarm on request codes 71 to 77. Unlike the run and walk helpers it adds no
     * data extra, and without the format round trip it cannot throw ParseException.
     */
    fun setRepeatingAlarmCheckin(context: Context, calendar: Calendar) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "checkin")

        // A time already past today moves a week on. Example: Monday 07:00 seen on Monday at 09:00
        // becomes next Monday at 07:00, still on code 72.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        val pendingIntentID = 70 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Armed with the calendar's own milliseconds after the seconds are zeroed.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)


    }

    /**
     * Weekly workout alarm on request codes 61 to 67, with no data extra; the time passed to
     * AlarmManager is timeInMillis.
     */
    @Throws(ParseException::class)
    fun setRepeatingAlarmWorkout(context: Context, calendar: Calendar) {

        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "workout")

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        // Example: Wednesday, DAY_OF_WEEK 4, gives 64.
        val pendingIntentID = 60 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)


    }

    /**
     * Weekly sleep alarm on request codes 51 to 57, with no data extra.
     */
    @Throws(ParseException::class)
    fun setRepeatingAlarmSleep(context: Context, calendar: Calendar) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "sleep")

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        // Example: Saturday, DAY_OF_WEEK 7, gives 57.
        val pendingIntentID = 50 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

    }

    /**
     * Weekly wakeup alarm on request codes 41 to 47, with no data extra.
     */
    @Throws(ParseException::class)
    fun setRepeatingAlarmWakeup(context: Context, calendar: Calendar) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", "wakeup")

        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 7)
        }

        // Example: Tuesday, DAY_OF_WEEK 3, gives 43.
        val pendingIntentID = 40 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        noteFormatter.parse(calText).time

        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)

    }

    /**
     * One-off checkin alarm on 70 plus the target date's weekday. It schedules with
     * AlarmManager.set, which lets the system deliver later than the requested time, unlike the
     * setExact used everywhere else here.
     */
    @Throws(ParseException::class)
    fun setAlarmCheckin(context: Context, calendar: Calendar, sourceActivity: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)

        val pendingIntentID = 70 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)
    }

    /**
     * One-off workout alarm on 60 plus the target date's weekday, armed exactly at the parsed-back
     * time.
     */
    @Throws(ParseException::class)
    fun setAlarmWorkout(context: Context, calendar: Calendar, sourceActivity: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)

        val pendingIntentID = 60 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)

    }

    /**
     * One-off sleep alarm on 50 plus the target date's weekday.
     */
    @Throws(ParseException::class)
    fun setAlarmSleep(context: Context, calendar: Calendar, sourceActivity: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)

        val pendingIntentID = 50 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)

    }

    /**
     * One-off wakeup alarm on 40 plus the target date's weekday.
     */
    @Throws(ParseException::class)
    fun setAlarmWakeup(context: Context, calendar: Calendar, sourceActivity: String) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("source", sourceActivity)

        val pendingIntentID = 40 + calendar.get(Calendar.DAY_OF_WEEK)
        val pendingIntent = PendingIntent.getBroadcast(
                context, pendingIntentID, alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val noteFormatter = SimpleDateFormat("MMM dd yyyy HH:mm:ss.SSS zzz", Locale.ENGLISH)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val calText = noteFormatter.format(calendar.time)
        // Parse it back to Date instance and get the time in milliseconds.
        mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, noteFormatter.parse(calText).time, pendingIntent)

    }

    /**
     * Removes every run alarm, weekly or one-off, since they all use codes 91 to 97.
     */
    fun cancelRunAlarm(context: Context) {
        cancelAlarm(context, 90)
    }

    /**
     * Removes walk alarms on codes 81 to 87.
     */
    fun cancelWalkAlarm(context: Context) {
        cancelAlarm(context, 80)
    }

    /**
     * Removes checkin alarms on codes 71 to 77.
     */
    fun cancelCheckinAlarm(context: Context) {
        cancelAlarm(context, 70)
    }

    /**
     * Removes workout alarms on codes 61 to 67.
     */
    fun cancelWorkoutAlarm(context: Context) {
        cancelAlarm(context, 60)
    }

    /**
     * Removes sleep alarms on codes 51 to 57.
     */
    fun cancelSleepAlarm(context: Context) {
        cancelAlarm(context, 50)
    }

    /**
     * Removes wakeup alarms on codes 41 to 47.
     */
    fun cancelWakeupAlarm(context: Context) {
        cancelAlarm(context, 40)
    }

    /**
     * Builds a PendingIntent that matches the one setRepeatingAlarmWater used: the same receiver
     * and request code 30. Extras take no part in PendingIntent matching, so this intent needs
     * none.
     */
    fun cancelWaterAlarm(context: Context) {

        val intent = Intent(context, AlarmReceiver::class.java)
        val sender = PendingIntent.getBroadcast(
                context, 30, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (sender != null) {
            am.cancel(sender)
        }

    }

    // request codes are reqCode plus the day of week (1..7)
    fun cancelAlarm(context: Context, reqCode: Int) {

        // Example: reqCode 60 cancels codes 61 through 67, covering every workout alarm. The bases
        // 40 to 90 are 10 apart, so the seven codes of one base never reach the next base's range.
        for (day in listOf(1, 2, 3, 4, 5, 6, 7)) {
            val intent = Intent(context, AlarmReceiver::class.java)
            // FLAG_UPDATE_CURRENT creates a PendingIntent even when no alarm was armed under that
            // code; cancelling it then affects no alarm.
            val sender = PendingIntent.getBroadcast(
                    context, reqCode + day, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (sender != null) {
                am.cancel(sender)
            }

        }

    }
}
