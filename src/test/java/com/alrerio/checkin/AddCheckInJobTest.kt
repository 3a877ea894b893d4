/*
 * Robolectric tests walk the client through AddCheckInActivity step by step: three written
 * answers, then weight, then measurements, then three photos, each step moved on by the submit
 * button. The submitted record is then read from the backend, and every photo URL is fetched over
 * HTTP and decoded to check its size and colour. Native graphics mode makes the bitmaps hold real
 * pixels, so the colour checks compare actual image data. The helpers set an answer, advance a
 * step and feed in a photo, and advancing always idles the main looper so the next step is on
 * screen before the test checks it.
 */
package com.alrerio.checkin

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.fragment.CheckinCompletedDialog
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddCheckInJobTest {
    /**
     * Drains the queue of started activities after signing in, so later nextStarted checks see
     * only what this screen starts.
     */
    private fun client(): AddCheckInActivity {
        AppHost.boot()
        clientOnTimeline()
        while (AppHost.nextStarted() != null) Unit
        return AppHost.launch(AddCheckInActivity::class.java)
    }

    private fun AddCheckInActivity.answer(text: String) {
        findViewById<EditText>(R.id.checkinDetailsInput).setText(text)
        next()
    }

    private fun AddCheckInActivity.next() { findViewById<View>(R.id.submitButton).performClick(); AppHost.idle() }

    /**
     * Clicks the slot's button, then returns a solid-colour photo from the camera or the gallery.
     */
    private fun AddCheckInActivity.photo(button: Int, camera: Boolean, color: Int) {
        findViewById<View>(button).performClick(); AppHost.idle()
        AppHost.pickPhoto(this, camera, AppHost.photo(color))
    }

    @Test
    fun clientSubmitsCheckInWithPhotos() {
        // The camera feature is turned on before launch so the camera route is offered; the
        // permission is granted afterwards, before the camera is used.
        shadowOf(AppHost.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val screen = client()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        // The three answers are stored, in order, as challenges, achievements, and sleep,
        // hydration and appetite.
        screen.answer("Late meetings")
        screen.answer("Ran 5 km")
        screen.answer("Slept 7 h, 2 L water")
        screen.findViewById<EditText>(R.id.weightInputCheckin).setText("80.5")
        screen.next()
        screen.findViewById<EditText>(R.id.hipInputCheckin).setText("40")
        screen.findViewById<EditText>(R.id.waistInputCheckin).setText("34.5")
        screen.findViewById<EditText>(R.id.chestInputCheckin).setText("39")
        screen.next()
        screen.photo(R.id.updateFrontImageButton, camera = true, color = Color.RED)
        screen.photo(R.id.updateSideImageButton, camera = false, color = Color.GREEN)
        screen.photo(R.id.updateBackImageButton, camera = false, color = Color.BLUE)
        screen.next()

        AppHost.waitUntil("the check-in completed dialog") { screen.supportFragmentManager.fragments.any { it is CheckinCompletedDialog } }
        // Exactly one of the client's records must carry today's date in ISO form.
        val today = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == LocalDate.now().toString() }
        assertEquals(80.5, today.getAsJsonObject("bodyStatus")["weight"].asDouble, 0.01)
        assertEquals(34.5, today.getAsJsonObject("bodyStatus")["waist"].asDouble, 0.01)
        assertEquals("Late meetings", today["pastWeekChallenges"].asString)
        assertEquals("Ran 5 km", today["pastWeekAchievements"].asString)
        assertEquals("Slept 7 h, 2 L water", today["pastWeekSleepCycleHydrationAppetite"].asString)
        val photos = today.getAsJsonObject("progressPhoto")
        for ((side, color) in listOf("front" to Color.RED, "side" to Color.GREEN, "back" to Color.BLUE)) {
            val bytes = OkHttpClient().newCall(Request.Builder().url(photos[side].asString).build()).execute().body!!.bytes()
            val stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The stored image must be narrower than 2560 pixels, showing it was scaled down.
            assertTrue("$side photo is scaled down", stored.width < 2560)
            val pixel = stored.getPixel(stored.width / 2, stored.height / 2)
            // Each channel of the centre pixel must lie within 40 of the expected colour; for RED
            // (255, 0, 0) a pixel of (230, 20, 10) passes.
            assertTrue("$side photo", listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(color)) < 40 })
        }

        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CheckinCompletedDialog>().single()
        dialog.dialog!!.findViewById<View>(R.id.checkInCompletedOkayButton).performClick()
        assertEquals(TimelineBaseActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun emptyAnswerAndMissingWeightAreRefused() {
        val screen = client()
        // The first question's text shows whether a refused answer kept the screen on the same
        // step.
        val firstQuestion = screen.findViewById<TextView>(R.id.textView68).text.toString()
        screen.answer("  ")
        assertEquals("Please enter the answer", ShadowToast.getTextOfLatestToast())
        assertEquals(firstQuestion, screen.findViewById<TextView>(R.id.textView68).text.toString())
        screen.answer("a"); screen.answer("b"); screen.answer("c")
        screen.next()
        // After the three answers, going on without a weight is refused and the weight card stays
        // visible.
        assertEquals("Please enter weight", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.weightCard).visibility)
    }
}
