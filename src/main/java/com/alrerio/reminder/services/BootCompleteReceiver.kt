/*
 * Re-arms stored reminders after the device finishes booting. It reads each reminder string from
 * SessionManager, splits it on commas, and calls ReminderUtil.setReminder with the matching type
 * name when the field count passes that type's check. Each reminder is read and re-armed
 * independently, so one unreadable reminder does not stop the others.
 */
package com.alrerio.reminder.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrerio.reminder.ReminderUtil
import com.alrerio.util.SessionManager

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action gives false here, so the receiver does nothing.
        if (intent?.action.equals("android.intent.action.BOOT_COMPLETED")) {
            // A null context throws here, before any reminder is read.
            val sessionManager = SessionManager(context!!)
            var sleepTime = listOf<String>()
            var checkinTime = listOf<String>()
            var runTime = listOf<String>()
            var walkTime = listOf<String>()
            var wakeupTime = listOf<String>()
            var waterTime = listOf<String>()
            var workoutTime = listOf<String>()

            // An unset reminder reads as "", which splits into one empty field, so the reminders
            // ReminderUtil.setReminder handles are re-armed only when a stored row has more fields.
            try {
                // A null reminder makes !! throw; the empty catch then leaves the list empty, so
                // that type's size check fails and it is not re-armed.
                sleepTime = sessionManager.sleepReminder!!.split(",")
            } catch (e: Exception){}

            if (sleepTime.size>0){
                ReminderUtil.setReminder("sleep",context)
            }

            try {
                checkinTime = sessionManager.checkinReminder!!.split(",")
            } catch (e: Exception){}

            if (checkinTime.size>1){
                ReminderUtil.setReminder("checkin",context)
            }

            try {
                runTime = sessionManager.runReminder!!.split(",")
            } catch (e: Exception){}

            if (runTime.size>0){
                ReminderUtil.setReminder("run",context)
            }

            try {
                walkTime = sessionManager.walkReminder!!.split(",")
            } catch (e: Exception){}

            if (walkTime.size>1){
                ReminderUtil.setReminder("walk",context)
            }

            try {
                wakeupTime = sessionManager.wakeupReminder!!.split(",")
            } catch (e: Exception){}

            if (wakeupTime.size>0){
                ReminderUtil.setReminder("wakeup",context)
            }

            try {
                waterTime = sessionManager.waterReminder!!.split(",")
            } catch (e: Exception){}

            if (waterTime.size>1){
                ReminderUtil.setReminder("water",context)
            }

            try {
                workoutTime = sessionManager.workoutReminder!!.split(",")
            } catch (e: Exception){}

            if (workoutTime.size>1){
                ReminderUtil.setReminder("workout",context)
            }
        }
    }

}
