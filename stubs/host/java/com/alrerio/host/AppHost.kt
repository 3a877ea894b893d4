// The host's part that a device does and Robolectric leaves out; shared by the start and the tests.
package com.alrerio.host

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import com.alrerio.R
import com.alrerio.backend.BackendServer
import com.alrerio.login.LoginActivity
import com.alrerio.util.RemoteConfigUtil.Field
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var backend: BackendServer

    /**
     * Does what a device does when the process starts (runs the manifest's content providers, and
     * tells libraries they run on Android's VM), then starts the backend stand-in and points the
     * app's Remote Config at it.
     */
    fun boot(withBackend: Boolean = true) {
        System.setProperty("java.vm.name", "Dalvik")
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        if (withBackend) {
            backend = BackendServer().start()
            pointAtBackend()
        }
    }

    /**
     * Sets the Remote Config values that lead the app to the stand-in, through Remote Config's own API;
     * after the splash, once the app's own defaults (which the splash sets) have landed.
     */
    fun pointAtBackend(afterSplash: Boolean = false) {
        val settings = mapOf(
            Field.BASE_URL.value to backend.baseUrl, Field.AUTH0_DOMAIN.value to backend.auth0Domain,
            Field.AUTH0_CLIENT_ID.value to backend.auth0ClientId, Field.AUTH0_AUDIENCE.value to backend.auth0Audience
        )
        val config = FirebaseRemoteConfig.getInstance()
        if (afterSplash) waitUntil("the app's Remote Config defaults") { config.getString(Field.BASE_URL.value) != backend.baseUrl }
        val task = config.setDefaultsAsync(settings)
        waitUntil("Remote Config defaults") { task.isComplete && config.getString(Field.BASE_URL.value) == backend.baseUrl }
    }

    /** Logs in on the app's login screen and returns the screen the app goes to, or null if it stays. */
    fun logIn(email: String, password: String): Activity? {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.emailInputEditText).setText(email)
        login.findViewById<EditText>(R.id.passwordInputEditText).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        return try { follow<Activity>(15000) } catch (e: IllegalStateException) { null }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background threads run until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [intent] names and brings it to the resumed state. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> launch(cls: Class<T>): T = launch(Intent(app, cls))

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start an activity, then starts it as the system would. */
    fun <T : Activity> follow(timeoutMs: Long = 20000): T {
        var next: Intent? = null
        waitUntil("an activity to start", timeoutMs) { next = nextStarted(); next != null }
        return launch(next!!)
    }

    /** The texts a user sees in [view]'s tree. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
