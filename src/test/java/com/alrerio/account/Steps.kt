package com.alrerio.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.login.LoginActivity
import com.alrerio.profileedit.MyAccountActivity
import com.alrerio.timeline.TimelineBaseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val CLIENT = "client@alrerio.test"
const val CLIENT_PASSWORD = "ClientPass#2024"

/** Types [email] and [password] on a new login screen and taps login. */
fun submitLogin(email: String, password: String) = AppHost.launch(LoginActivity::class.java).apply {
    findViewById<EditText>(R.id.emailInputEditText).setText(email)
    findViewById<EditText>(R.id.passwordInputEditText).setText(password)
    findViewById<View>(R.id.loginButton).performClick()
}

/** The paid client, logged in on the app's login screen, on the timeline. */
fun clientOnTimeline(): TimelineBaseActivity {
    AppHost.backend.setSubscriptionActive(CLIENT, true)
    return AppHost.logIn(CLIENT, CLIENT_PASSWORD) as TimelineBaseActivity
}

/** Opens the timeline drawer's account entry. */
fun myAccount(): MyAccountActivity {
    clientOnTimeline().binding.mainNaviagationView.menu.performIdentifierAction(R.id.account, 0)
    return AppHost.follow()
}

/** A browser that takes https links, as a device has. */
fun installBrowser() {
    val browser = ComponentName("org.example.browser", "org.example.browser.Main")
    shadowOf(AppHost.app.packageManager).apply {
        addActivityIfNotPresent(browser)
        addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    }
}

/** [activity] as the system re-creates it on a rotation: its state saved, and a new one built from that state. */
fun <T : Activity> rotated(activity: T): T {
    val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
    return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get().also { AppHost.idle() }
}
