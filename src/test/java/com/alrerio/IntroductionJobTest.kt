/*
 * Checks the path of a first-time user: starting the splash screen leads to the introduction
 * screen, and tapping its skip button starts the login screen.
 */
package com.alrerio

import android.os.Looper
import com.alrerio.host.AppHost
import com.alrerio.introduction.IntroductionActivity
import com.alrerio.login.LoginActivity
import com.alrerio.startup.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroductionJobTest {
    @Test
    fun newUserPassesIntroToLogin() {
        AppHost.boot()
        AppHost.launch(SplashScreenActivity::class.java)
        // Moves the main looper's clock 600 ms ahead, so work the splash screen posted with a
        // delay up to then runs; the test expects the introduction screen to be started by that
        // point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val intro = AppHost.follow<IntroductionActivity>()
        intro.findViewById<android.view.View>(R.id.introSkipButton).performClick()
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
