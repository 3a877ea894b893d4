package com.alrerio.reminder.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * A started service that posts one fixed notification on the "AlreRio" channel under id 0, so each
 * start replaces the previous one. Returning START_NOT_STICKY means the system does not restart it
 * after it is killed.
 */
class NotificationDisplay : Service() {

    var isRunning = false;

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * A start with no extras throws at the extras lookup before any notification is built.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Extract the extra from the intent
        intent.extras!!.getString("extra")

        // Build the notification
        val notificationAlarm : Notification = NotificationCompat.Builder(this, "AlreRio")
            .setContentTitle("An alarm is going off!")
            .setContentText("Click me!")
            .setSmallIcon(android.R.drawable.alert_dark_frame)
            .build()

        // Get the notification manager
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(0, notificationAlarm)

        // Return start not sticky
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
