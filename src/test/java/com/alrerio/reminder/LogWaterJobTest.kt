/*
 * Runs a water reminder end to end. An alarm broadcast to AlarmReceiver posts a notification, and
 * its content intent opens WaterCardActivity. The card's buttons change a running total, which
 * completing saves. The 500 ml posted first through the client's credentials is water logged
 * elsewhere, so the card must read the day's check-in before it adds anything. The total is then
 * traced through the backend's dailyCheckIns record, SessionManager and the timeline's progress
 * view.
 */
package com.alrerio.reminder

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.account.clientOnTimeline
import com.alrerio.cards.WaterCardActivity
import com.alrerio.host.AppHost
import com.alrerio.reminder.services.AlarmReceiver
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LogWaterJobTest {
    /**
     * 500 ml were logged today elsewhere. The water reminder's notification opens the water card, which reads them back;
     * glasses and bottles are added (one taken off again) and completed: the day's total is on the stand-in and shows in
     * today's results.
     */
    @Test
    fun logWaterFromReminderNotification() {
        AppHost.boot()
        clientOnTimeline()
        val today = LocalDate.now().toString()
        // fromDate and toDate are both today, making this today's check-in, which the checkInDate
        // lookup below must find.
        AppHost.postAs(CLIENT, CLIENT_PASSWORD, "dailyCheckIns", mapOf("waterIntake" to 500, "fromDate" to today, "toDate" to today))

        // The data extra uses the same comma-separated form as the stored water reminder; the
        // source extra selects the water notification.
        AppHost.app.sendBroadcast(Intent(AppHost.app, AlarmReceiver::class.java).putExtra("source", "water").putExtra("data", "8, 0, 22, 0, 2.0"))
        AppHost.idle()
        val notification = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Activity: Time to Drink Water" }
        // savedIntent is the Intent inside the notification's PendingIntent, so launching it opens
        // the card as a tap would.
        val card = AppHost.launch<WaterCardActivity>(shadowOf(notification.contentIntent).savedIntent)
        val shown = card.findViewById<TextView>(R.id.selectedWaterText)
        AppHost.waitUntil("the day's water read back") { shown.text.toString() == "500 ml" }

        fun tap(id: Int, total: String) { card.findViewById<View>(id).performClick(); AppHost.idle(); assertEquals(total, shown.text.toString()) }
        // From 500: glass adds 250 for 750, increase another 250 for 1000, small bottle 500 for
        // 1500, big bottle 1000 for 2500, and reduce takes 1000 off for 1500.
        tap(R.id.glassSelectButton, "750 ml")
        tap(R.id.increaseWaterImage, "1000 ml")
        tap(R.id.smallBottleSelectButton, "1500 ml")
        tap(R.id.bigBottleSelectButton, "2500 ml")
        tap(R.id.reduceWaterImage, "1500 ml")
        // Completing leaves the shown total unchanged.
        tap(R.id.completeLogWaterButton, "1500 ml")
        AppHost.waitUntil("the water logged") { card.isFinishing }
        assertEquals("Water logged", ShadowToast.getTextOfLatestToast())
        // single requires exactly one check-in dated today, so completing must update the posted
        // record, not add a second one.
        val day = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == today }
        assertEquals(1500, day["waterIntake"].asInt)
        assertEquals(1500, SessionManager(AppHost.app).getWaterConsumed())

        val home = AppHost.launch(TimelineBaseActivity::class.java)
        home.findViewById<View>(R.id.progressButton).performClick()
        // The results view prints a thousands separator (1,500 ml), unlike the card's 1500 ml.
        AppHost.waitUntil("today's results") { home.findViewById<TextView>(R.id.waterIntakeText)?.text?.toString() == "1,500 ml" }
        assertTrue(home.findViewById<TextView>(R.id.waterIntakeText).isShown)
    }
}
