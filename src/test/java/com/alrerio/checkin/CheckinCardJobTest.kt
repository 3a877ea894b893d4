/*
 * Robolectric tests follow the card route of a check-in: CheckinCardActivity takes weight and
 * waist, then starts CheckinPhotoActivity for the written answers and at least one photo. They
 * check the dates shown beside today's and the previous photos, a cancelled camera shot followed
 * by a gallery pick, the stored record and photo, and that the completion dialog survives a
 * rotation. Separate tests hide the previous photo when the client has no earlier check-ins, and
 * they check the order in which the photo page refuses incomplete input. The card helper boots,
 * signs the client in, drains started activities and grants the camera before launching.
 */
package com.alrerio.checkin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrerio.R
import com.alrerio.account.CLIENT
import com.alrerio.account.clientOnTimeline
import com.alrerio.account.rotated
import com.alrerio.cards.CheckinCardActivity
import com.alrerio.cards.CheckinPhotoActivity
import com.alrerio.fragment.CheckinCompletedDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.host.AppHost
import com.alrerio.timeline.TimelineBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckinCardJobTest {
    /**
     * Dates on the photo page read as an English month abbreviation, a two-digit day and a
     * four-digit year.
     */
    private val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)

    private fun card(): CheckinCardActivity {
        AppHost.boot()
        clientOnTimeline()
        while (AppHost.nextStarted() != null) Unit
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        return AppHost.launch(CheckinCardActivity::class.java)
    }

    /**
     * Always sets the waist to 35; returns the launched photo page, or null when the card started
     * nothing.
     */
    private fun CheckinCardActivity.next(weight: String): CheckinPhotoActivity? {
        findViewById<EditText>(R.id.weightInputCheckin).setText(weight)
        findViewById<EditText>(R.id.waistInputCheckin).setText("35")
        findViewById<View>(R.id.nextCheckinButton).performClick()
        return AppHost.nextStarted()?.let { AppHost.launch(it) }
    }

    @Test
    fun clientChecksInThroughCardAndPhotos() {
        val photos = card().next("81.4")!!
        // the month's stored photo days (seeded 14 and 7 days ago); the previous side starts one before the last
        val stored = listOf(14L, 7L).map { LocalDate.now().minusDays(it) }.filter { it.month == LocalDate.now().month }
        AppHost.waitUntil("the stored photo dates") { photos.findViewById<TextView>(R.id.todayPhotoDateText).text.isNotEmpty() }
        assertEquals(shown.format(LocalDate.now()), photos.findViewById<TextView>(R.id.todayPhotoDateText).text.toString())
        // The previous date is the second to last stored day of this month, else the only one,
        // else blank; with both seeded days in this month it shows the day 14 days back.
        assertEquals((stored.getOrNull(stored.size - 2) ?: stored.lastOrNull())?.let(shown::format) ?: "",
            photos.findViewById<TextView>(R.id.prevPhotoDateText).text.toString())
        assertEquals(View.VISIBLE, photos.findViewById<View>(R.id.previousPhotos).visibility)

        // Picks the side slot, so the photo chosen next is stored as the side photo.
        photos.findViewById<View>(R.id.sideButtonCheckin).performClick()
        // A camera shot the user cancels leaves nothing behind: the gallery pick after it is the photo sent.
        shadowOf(AppHost.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        photos.findViewById<View>(R.id.updatePhotoButton).performClick(); AppHost.idle()
        // The newest ShareImageDialog offers the camera.
        photos.supportFragmentManager.fragments.filterIsInstance<ShareImageDialog>().last().dialog!!.findViewById<View>(R.id.openCameraImageButton).performClick()
        // A cancelled result is sent back for the camera request the dialog started.
        shadowOf(photos).receiveResult(shadowOf(photos).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null); AppHost.idle()
        photos.findViewById<View>(R.id.updatePhotoButton).performClick(); AppHost.idle()
        AppHost.pickPhoto(photos, camera = false, photo = AppHost.photo(Color.GREEN))
        // The details box feeds pastWeekAbleWorkout, the second box the diet answer and the third
        // the challenges.
        photos.findViewById<EditText>(R.id.checkinDetailsInput).setText("3 of 3 workouts")
        photos.findViewById<EditText>(R.id.edt2).setText("Mostly")
        photos.findViewById<EditText>(R.id.edt3).setText("Travel")
        photos.findViewById<EditText>(R.id.edt5).setText("Good sleep")
        photos.findViewById<View>(R.id.completeCheckinButton).performClick()

        AppHost.waitUntil("the check-in completed dialog") { photos.supportFragmentManager.fragments.any { it is CheckinCompletedDialog } }
        val today = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == LocalDate.now().toString() }
        assertEquals(81.4, today.getAsJsonObject("bodyStatus")["weight"].asDouble, 0.01)
        assertEquals(35.0, today.getAsJsonObject("bodyStatus")["waist"].asDouble, 0.01)
        assertEquals("Mostly", today["pastWeekAbleDiet"].asString)
        assertEquals("Travel", today["pastWeekChallenges"].asString)
        assertEquals("3 of 3 workouts", today["pastWeekAbleWorkout"].asString)
        val side = today.getAsJsonObject("progressPhoto")["side"].asString
        // The photo is stored as a URL under the backend's files path.
        assertEquals(true, side.startsWith(AppHost.backend.baseUrl + "files/"))
        val bytes = OkHttpClient().newCall(Request.Builder().url(side).build()).execute().body!!.bytes()
        val pixel = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue("the gallery's green photo", Color.green(pixel) > 200 && Color.red(pixel) < 40)
        // No front photo was chosen, so the record has no front entry.
        assertNull(today.getAsJsonObject("progressPhoto")["front"])

        // A rotation re-creates the message, and its Okay still opens the timeline.
        rotated(photos).supportFragmentManager.fragments.filterIsInstance<CheckinCompletedDialog>().single()
            .dialog!!.findViewById<View>(R.id.checkInCompletedOkayButton).performClick()
        assertEquals(TimelineBaseActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun firstCheckInHidesPreviousPhoto() {
        val screen = card()
        // Moving every seeded check-in to another user leaves this client with none.
        AppHost.backend.records("dailyCheckIns", CLIENT).forEach { it.addProperty("userId", "usr-other") }
        val photos = screen.next("80")!!
        AppHost.waitUntil("the first check-in answer") { photos.findViewById<View>(R.id.previousPhotos).visibility == View.GONE }
    }

    @Test
    fun weightIsRequiredAndPhotoPageAsksForAnswersAndPhoto() {
        val screen = card()
        // A blank weight is refused, so no photo page starts.
        assertNull(screen.next(""))
        assertEquals("Please Input Weight", ShadowToast.getTextOfLatestToast())
        val photos = screen.next("80")!!
        photos.findViewById<View>(R.id.completeCheckinButton).performClick()
        assertEquals("Please fill the mandatory fields", ShadowToast.getTextOfLatestToast())
        listOf(R.id.edt2, R.id.edt3, R.id.edt5).forEach { photos.findViewById<EditText>(it).setText("x") }
        photos.findViewById<View>(R.id.completeCheckinButton).performClick()
        // The page checks, in order, the three answer boxes, then the week's details, then a
        // photo.
        assertEquals("Please enter details about your week.", ShadowToast.getTextOfLatestToast())
        photos.findViewById<EditText>(R.id.checkinDetailsInput).setText("x")
        photos.findViewById<View>(R.id.completeCheckinButton).performClick()
        assertEquals("Please select at least one photo.", ShadowToast.getTextOfLatestToast())
    }
}
