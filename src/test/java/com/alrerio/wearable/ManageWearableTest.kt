/*
 * Covers connecting and disconnecting wearables and the reminder to connect one. Google Fit
 * connects only when its permissions are allowed, and then restarts the timeline in a fresh task.
 * The account card's status text follows the connection after a pause and resume. Disconnecting
 * Fitbit and then Google Fit brings the wearable entry back to the setup screen. Remind-later
 * either just closes the setup screen and leaves a card on the timeline, or, when opened from
 * profile setup, starts the timeline in a new task.
 */
package com.alrerio.wearable

import android.content.Intent
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.logfood.shows
import com.alrerio.profileedit.MyAccountActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.timeline.todayPage
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ManageWearableTest {
    /**
     * A getter, so each use builds a new SessionManager that reads the current stored values.
     */
    private val session get() = SessionManager(AppHost.app)

    @Test
    fun clientConnectsGoogleFitWhenAllowingItsPermissions() {
        AppHost.boot()
        val setup = wearable(clientOnTimeline()) as WearableSetupActivity
        // Denied permissions give no next intent and leave Google Fit disconnected.
        assertEquals(null, connectGoogleFit(setup, allow = false))
        assertFalse(session.isGoogleFitConnected())

        val next = connectGoogleFit(setup)!!
        assertEquals("Connected", ShadowToast.getTextOfLatestToast())
        assertTrue(session.isGoogleFitConnected())
        assertFalse(session.getShowWearableCardReminder())
        assertEquals(TimelineBaseActivity::class.java.name, next.component!!.className)
        // The flags are compared exactly, so any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    @Test
    fun accountCardTellsOfTheWearableConnectedFromIt() {
        AppHost.boot()
        clientOnTimeline()
        // Drains the login intents so follow below finds the wearable screen that the card tap
        // starts.
        while (AppHost.nextStarted() != null) Unit
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup()
        assertEquals("Please connect your wearable", account.get().binding.cardStatus.text.toString())
        account.get().binding.wearableBackground.performClick()
        connectGoogleFit(AppHost.follow())
        // Pause and resume bring the account screen back to the front before the status is read
        // again.
        account.pause().resume()
        assertEquals("Your wearable is connected", account.get().binding.cardStatus.text.toString())
    }

    @Test
    fun clientDisconnectsFitbitThenGoogleFit() {
        // connectFitbit gives the home with Fitbit connected.
        val home = connectFitbit()
        val manage = wearable(home) as WearableManageActivity
        assertEquals("Disconnect Fitbit", manage.binding.disconnectFitbitButton.text.toString())
        manage.binding.disconnectFitbitButton.performClick()
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast())
        assertTrue(manage.isFinishing)
        assertFalse(session.isFitbitAuthTokenAvailable())

        // The Google Fit connect intent is launched to get a new timeline, whose wearable entry
        // must now lead to the manage screen.
        val fit = wearable(AppHost.launch(connectGoogleFit(wearable(home) as WearableSetupActivity)!!)) as WearableManageActivity
        // The same button serves both wearables, and its label names the one that is connected.
        assertEquals("Disconnect Google Fit", fit.binding.disconnectFitbitButton.text.toString())
        fit.binding.disconnectFitbitButton.performClick()
        assertFalse(session.isGoogleFitConnected())
        // With neither wearable connected, the entry leads back to the setup screen.
        assertTrue(wearable(home) is WearableSetupActivity)
    }

    @Test
    fun remindLaterPutsAWearableCardOnTheTimeline() {
        AppHost.boot()
        val home = clientOnTimeline()
        val setup = wearable(home) as WearableSetupActivity
        setup.binding.remindLaterButton.performClick()
        assertTrue(setup.isFinishing)
        home.todayPage.shows("Connect your wearable")

        // Reached as the profile setup's last step, the timeline opens in a new task instead.
        val last = AppHost.launch<WearableSetupActivity>(Intent(AppHost.app, WearableSetupActivity::class.java).putExtra("fromSetup", true))
        last.binding.remindLaterButton.performClick()
        val next = AppHost.nextStarted()!!
        assertEquals(TimelineBaseActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }
}
