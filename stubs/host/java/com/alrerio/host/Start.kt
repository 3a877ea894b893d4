// The start: launches the app under Robolectric as a device would and prints each screen it reaches.
// mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=EMAIL -Dstart.password=PASSWORD] [-Dstart.screens=Class,...]
package com.alrerio.host

import android.app.Activity
import android.os.Looper
import com.alrerio.R
import com.alrerio.startup.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Start {
    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        println(AppHost.texts(activity.window.decorView).joinToString(" | "))
        showDialog()
    }

    private fun showDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
        AppHost.texts(it.window!!.decorView).takeIf { t -> t.isNotEmpty() }?.let { t -> println("   dialog: " + t.joinToString(" | ")) }
    }

    @Test
    fun run() {
        AppHost.boot()
        show(AppHost.launch(SplashScreenActivity::class.java))
        // 600 ms of main-looper time lets the splash set the app's Remote Config defaults, which
        // pointAtBackend(afterSplash) waits for and then overwrites.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppHost.pointAtBackend(afterSplash = true)
        val intro = AppHost.follow<Activity>()
        show(intro)
        // With no skip button, findViewById gives null and nothing is clicked; follow still waits
        // up to 20 s for an activity to start.
        intro.findViewById<android.view.View>(R.id.introSkipButton)?.performClick()
        show(AppHost.follow())
        // Without start.user the run ends at the screen after the intro.
        val user = System.getProperty("start.user") ?: return
        val next = AppHost.logIn(user, System.getProperty("start.password").orEmpty())
        // logIn gives null when no activity starts within 15 s; then only a dialog still showing
        // is printed.
        if (next == null) showDialog() else show(next)
        for (name in System.getProperty("start.screens").orEmpty().split(',').filter { it.isNotBlank() }) {
            // A dotted name is taken as a full class name; otherwise the first manifest activity
            // ending in ".Name" is used, and first throws NoSuchElementException when none
            // matches.
            val cls = Class.forName(if ('.' in name) name else SCREENS.first { it.endsWith(".$name") })
            @Suppress("UNCHECKED_CAST")
            show(AppHost.launch(cls as Class<Activity>))
            // Real time lets the screen's background requests reply before idle runs their
            // callbacks on the main looper.
            Thread.sleep(1500)
            AppHost.idle()
        }
    }

    private companion object {
        /**
         * Read on first use, once boot has run and the application exists.
         */
        val SCREENS by lazy {
            AppHost.app.packageManager.getPackageInfo(AppHost.app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
                .activities!!.map { it.name }
        }
    }
}
