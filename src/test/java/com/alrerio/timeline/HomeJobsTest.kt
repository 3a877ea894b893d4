/*
 * Exercises the client home's navigation drawer under Robolectric. The coach item opens the coach
 * screen, which shows the assigned coach's name and photo, or, when the client's backend record
 * has no coach, a no-trainer dialog and an empty name. The articles and contact items fire view
 * intents for web pages. Each test builds the home with clientHome, taps a menu item through
 * performIdentifierAction, then reads either the started activity from AppHost.follow or the raw
 * intent from AppHost.nextStarted.
 */
package com.alrerio.timeline

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.installBrowser
import com.alrerio.coach.CoachActivity
import com.alrerio.fragment.NoTrainerAssignedDialog
import com.alrerio.host.AppHost
import com.alrerio.logfood.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @Test
    fun clientSeesTheirCoach() {
        // get() turns the set-up controller from clientHome into the live home activity.
        val home = clientHome().get()
        home.binding.mainNaviagationView.menu.performIdentifierAction(R.id.coach, 0)
        val screen = AppHost.follow<CoachActivity>()
        // The wait polls until the image view holds a BitmapDrawable, and only then is the name
        // checked.
        AppHost.waitUntil("the coach's photo") { screen.binding.coachBackgroundImage.drawable is BitmapDrawable }
        assertEquals("Maya Torres", screen.binding.coachName.text.toString())
        // none also holds when no fragments exist at all, so this shows only that the dialog was
        // not added.
        assertTrue(screen.supportFragmentManager.fragments.none { it is NoTrainerAssignedDialog })
    }

    @Test
    fun clientWithoutCoachIsToldSo() {
        // The arrange lambda runs after boot and before login, so the client's record already
        // lacks "coach" when the home loads.
        val home = clientHome { AppHost.backend.user(CLIENT).remove("coach") }.get()
        home.todayPage.shows("0 / 1800 cals")
        home.binding.mainNaviagationView.menu.performIdentifierAction(R.id.coach, 0)
        val screen = AppHost.follow<CoachActivity>()
        AppHost.waitUntil("the no-coach dialog") { screen.supportFragmentManager.fragments.any { it is NoTrainerAssignedDialog } }
        // With no coach, the name view keeps an empty text.
        assertEquals("", screen.binding.coachName.text.toString())
    }

    @Test
    fun drawerLinksOpenTheBrowser() {
        installBrowser()
        val home = clientHome().get()
        // Drains every intent started during login and home setup, so the first nextStarted in the
        // loop returns the tap's intent and not a leftover.
        while (AppHost.nextStarted() != null) Unit
        for ((item, url) in listOf(R.id.resource to "https://www.trainer-app.example/articles", R.id.contact to "https://www.trainer-app.example/contact-us")) {
            home.binding.mainNaviagationView.menu.performIdentifierAction(item, 0)
            val link = AppHost.nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, link.action)
            // Compared as parsed Uri values, so the whole URL must match.
            assertEquals(Uri.parse(url), link.data)
        }
    }
}
