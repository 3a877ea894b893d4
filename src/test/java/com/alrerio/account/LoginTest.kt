/*
 * Logs users in through the real login screen against AppHost.backend and checks where each kind
 * of account lands: the dashboard for a coach, the timeline for a paying client, profile setup for
 * one without a gender, and a subscription dialog for an unpaid client. Each test boots the host
 * first, then changes the backend's user records to set up its case, then checks the started
 * screen's flags and what the SessionManager stored.
 */
package com.alrerio.account

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.alrerio.fragment.NoActiveSubscriptionDialog
import com.alrerio.host.AppHost
import com.alrerio.profilesetup.ProfileSetupStart
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.trainer.TrainerDashboardActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter that builds a new SessionManager on every read, so each check sees what was stored
     * after the login.
     */
    private val session get() = SessionManager(AppHost.app)
    /**
     * Masking with these flags checks that all three are set, whatever other flags the intent also
     * carries.
     */
    private val taskFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    @Test
    fun coachLogsInToDashboard() {
        AppHost.boot()
        val next = AppHost.logIn("coach@alrerio.test", "CoachPass#2024")
        assertTrue(next is TrainerDashboardActivity)
        assertEquals(taskFlags, next!!.intent.flags and taskFlags)
        assertTrue(session.loggedIn && session.isACoach)
        assertEquals("usr-coach-maya", session.userId)
    }

    @Test
    fun accountWithoutPhoneNumberLogsIn() {
        AppHost.boot()
        // Drops the field from the backend's user record; the login must still succeed and store
        // an empty phone number.
        AppHost.backend.user("coach@alrerio.test").remove("phoneNumber")
        assertTrue(AppHost.logIn("coach@alrerio.test", "CoachPass#2024") is TrainerDashboardActivity)
        assertEquals("", session.phoneNumber)
    }

    @Test
    fun paidClientLogsInToTimelineWithRemindersArmed() {
        AppHost.boot()
        AppHost.backend.setSubscriptionActive(CLIENT, true)
        val next = AppHost.logIn(CLIENT, CLIENT_PASSWORD)
        assertTrue(next is TimelineBaseActivity)
        assertEquals(taskFlags, next!!.intent.flags and taskFlags)
        assertTrue(session.loggedIn)
        assertEquals("Sam Patel", session.username)
        assertEquals("https://alrerio.example/invite/SAMP24", session.referralLink)
        // The reminder is set after the next screen opens, so the test polls instead of checking
        // at once.
        AppHost.waitUntil("the check-in reminder") { session.checkinReminder.isNotEmpty() }
        val alarms = shadowOf(AppHost.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // Finds the alarm by the intent held in its PendingIntent, whose "source" extra marks the
        // check-in reminder.
        assertTrue(alarms.any { shadowOf(it.operation).savedIntent.getStringExtra("source") == "checkin" })
    }

    @Test
    fun paidClientWithoutGenderGoesToProfileSetup() {
        AppHost.boot()
        AppHost.backend.setSubscriptionActive(CLIENT, true)
        // With the gender missing from userInfo, the login is routed to profile setup instead of
        // the timeline.
        AppHost.backend.user(CLIENT).getAsJsonObject("userInfo").remove("gender")
        val next = AppHost.logIn(CLIENT, CLIENT_PASSWORD)
        assertTrue(next is ProfileSetupStart)
        assertEquals(taskFlags, next!!.intent.flags and taskFlags)
        assertTrue(session.loggedIn && session.profileSetup)
    }

    @Test
    fun unpaidClientIsStoppedAtSubscriptionDialog() {
        AppHost.boot()
        // Without setSubscriptionActive the client's subscription is not active in the backend.
        val login = submitLogin(CLIENT, CLIENT_PASSWORD)
        AppHost.waitUntil("the subscription dialog") {
            login.supportFragmentManager.fragments.any { it is NoActiveSubscriptionDialog }
        }
        assertFalse(session.loggedIn)
        // Nothing was started: the dialog is the only outcome.
        assertNull(AppHost.nextStarted())
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsMessage() {
        AppHost.boot()
        submitLogin(CLIENT, "WrongPass")
        AppHost.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Wrong email or password." }
        // The empty-password message is read with no wait, so this check holds only if the screen
        // rejects the empty field before any request is sent.
        submitLogin(CLIENT, "")
        assertEquals("Please Enter Login Credentials.", ShadowToast.getTextOfLatestToast())
        assertFalse(session.loggedIn)
        assertNull(AppHost.nextStarted())
    }
}
