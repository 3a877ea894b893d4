// The host's part that a device does and Robolectric leaves out; shared by the start and the tests.
package com.alrerio.host

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.impl.WorkManagerImpl
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.backend.BackendServer
import com.alrerio.backend.FitbitServer
import com.alrerio.chat.MessagingService
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.login.LoginActivity
import com.alrerio.util.RemoteConfigUtil.Field
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var backend: BackendServer
    lateinit var fitbit: FitbitServer

    /**
     * Does what a device does when the process starts (runs the manifest's content providers, and
     * tells libraries they run on Android's VM), then starts the backend and Fitbit stand-ins and
     * points the app's Remote Config at them.
     */
    fun boot(withBackend: Boolean = true) {
        System.setProperty("java.vm.name", "Dalvik")
        FirebaseApp.clearInstancesForTest()
        WorkManagerImpl.setDelegate(null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear() // roots of an earlier test's storage
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null) // receivers of an earlier test's screens
        (FirebaseDatabase::class.java.getDeclaredField("registrations").apply { isAccessible = true }.get(null) as ArrayList<*>).clear() // Realtime Database listeners of an earlier test's screens
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        ACApp.isCoachViewing = false; ACApp.selectedCustomerUserId = null // a fresh process views no client
        ACApp.currentChatClientUserId = ""; MessagingService.instance = null // nor has a chat open or a messaging service yet
        if (withBackend) {
            backend = BackendServer().start()
            fitbit = FitbitServer().start()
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
            Field.AUTH0_CLIENT_ID.value to backend.auth0ClientId, Field.AUTH0_AUDIENCE.value to backend.auth0Audience,
            Field.FITBIT_BASE_URL.value to fitbit.baseUrl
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

    /** What another user's device does meanwhile: signs in at the stand-in as [email], then POSTs [body] to [path]; returns the reply. */
    fun postAs(email: String, password: String, path: String, body: Any): String {
        fun post(path: String, body: Any, token: String?) = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + path)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val signIn = mapOf("client_id" to backend.auth0ClientId, "audience" to backend.auth0Audience, "username" to email, "password" to password)
        return post(path, body, JsonParser.parseString(post("oauth/token", signIn, null)).asJsonObject["access_token"].asString)
    }

    /** A photo of one [color] as a camera or gallery keeps it: a JPEG file. */
    fun photo(color: Int, width: Int = 2560, height: Int = 1920): File = File.createTempFile("photo", ".jpg", app.cacheDir).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /** Picks camera or gallery in the app's photo-source dialog, then answers as that app would: writes to EXTRA_OUTPUT, or returns the file's Uri. */
    fun pickPhoto(activity: AppCompatActivity, camera: Boolean, photo: File) {
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ShareImageDialog>().last().dialog!!
        dialog.findViewById<View>(if (camera) R.id.openCameraImageButton else R.id.openGelleryImageButton).performClick()
        idle()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val data = if (!camera) Intent().setData(Uri.fromFile(photo))
        else null.also { activity.contentResolver.openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo.readBytes()) } }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data)
        idle()
    }

    /** Waits until [activity] shows a fragment of type [T] (a pager's page, say) and returns it. */
    inline fun <reified T : Fragment> waitFragment(activity: FragmentActivity): T {
        waitUntil("a ${T::class.simpleName}") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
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
