/*
 * Logs a client and a coach out from their account screens and checks what a logout clears. The
 * shared helper posts a notification first, taps the given logout button, then requires the login
 * screen as a new task, a logged-out session with no auth token, and no notifications left; the
 * client test also requires its alarms to be gone.
 */
package com.alrerio.account

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.NotificationCompat
import com.alrerio.R
import com.alrerio.chat.ChatHost
import com.alrerio.host.AppHost
import com.alrerio.login.LoginActivity
import com.alrerio.trainer.MyAccountTrainerActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val alarms get() = shadowOf(AppHost.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private val notifications get() = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun logOutWith(screen: Activity, button: Int) {
        // A posted notification gives the logout something to clear, so the later empty check
        // means something.
        val notification = NotificationCompat.Builder(AppHost.app, "com_ac_alrerio").setSmallIcon(R.drawable.profileimage).setContentText("Activity: Check-in").build()
        (AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(7, notification)
        assertTrue(notifications.isNotEmpty())
        screen.findViewById<View>(button).performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK must be set, so the back button cannot return to the logged-out screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val session = SessionManager(AppHost.app)
        assertFalse(session.loggedIn)
        assertNull(session.fetchAuthToken())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun clientLogsOutFromMyAccount() {
        AppHost.boot()
        val account = myAccount()
        // The check-in alarm is armed after login, so the test waits for it before checking that
        // the logout cancels it.
        AppHost.waitUntil("the check-in alarm") { alarms.isNotEmpty() }
        logOutWith(account, R.id.logoutButton)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun coachLogsOutFromMyAccount() {
        AppHost.boot()
        val dashboard = ChatHost.coachOnDashboard()
        // The coach's account screen is reached from the dashboard's profile button; no alarm is
        // checked for the coach.
        dashboard.findViewById<View>(R.id.myProfileButtonTrainer).performClick()
        logOutWith(AppHost.follow<MyAccountTrainerActivity>(), R.id.trainerLogoutButton)
    }
}
