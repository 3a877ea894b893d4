/*
 * Walks through connecting Fitbit. The setup screen's button opens the authorize page in a view
 * intent with code-grant parameters, and allowOnFitbit gives back the redirect link. Launching the
 * connecting screen with that link stores a token, today's connect date and a cleared wearable
 * reminder, then returns to the home, whose wearable entry now leads to the manage screen. Opening
 * the same link a second time must show a failure toast and leave the stored token unchanged.
 */
package com.alrerio.wearable

import android.content.Intent
import com.alrerio.account.clientOnTimeline
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ConnectFitbitTest {
    @Test
    fun clientConnectsFitbitThroughItsAuthorizePage() {
        AppHost.boot()
        // With nothing connected, the wearable entry leads to the setup screen.
        val setup = wearable(clientOnTimeline()) as WearableSetupActivity
        setup.binding.connectFitbitButton.performClick()
        val page = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the part before the query is compared here; the parameters are checked one by one
        // on the next line.
        assertEquals("https://www.fitbit.com/oauth2/authorize", page.data.toString().substringBefore('?'))
        // The three query parameters are read by name, so their order in the URL does not matter.
        assertEquals(listOf("code", "YOUR_FITBIT_CLIENT_ID", "mobile://getcode"), listOf("response_type", "client_id", "redirect_uri").map { page.data!!.getQueryParameter(it) })

        // allowOnFitbit takes the authorize intent and returns the link that the connecting screen
        // is launched with.
        val link = allowOnFitbit(page)
        AppHost.launch<WearableConnectingActivity>(link)
        val home = AppHost.follow<TimelineBaseActivity>()
        val session = SessionManager(AppHost.app)
        assertTrue(session.isFitbitAuthTokenAvailable())
        // The connect date is today's ISO date.
        assertEquals(LocalDate.now().toString(), session.getFitbitConnectDate())
        assertFalse(session.getShowWearableCardReminder())
        assertTrue(wearable(home) is WearableManageActivity)

        // The redirect opened once more: its code is spent, so Fitbit gives no tokens and the stored ones stay.
        val token = session.fetchFitbitAuthToken()
        // The link opened twice: the second attempt must fail and keep the token saved on the line
        // before.
        AppHost.launch<WearableConnectingActivity>(link)
        AppHost.follow<TimelineBaseActivity>()
        assertEquals("Couldn't connect to Fitbit, PLease retry...", ShadowToast.getTextOfLatestToast())
        assertEquals(token, session.fetchFitbitAuthToken())
    }
}
