/*
 * Opens the progress-photo screen from the client summary, with a camera feature and camera
 * permission granted, and checks the dates shown and what an update does. One test posts today's
 * check-in first, replaces only its side photo, and then checks at the backend that the other
 * photos and the weight are kept. The other test has no check-in for today and expects the update
 * button to start AddCheckInActivity.
 */
package com.alrerio.results

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import com.alrerio.account.CLIENT
import com.alrerio.account.CLIENT_PASSWORD
import com.alrerio.checkin.AddCheckInActivity
import com.alrerio.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressPhotoJobTest {
    private val today = LocalDate.now()
    /**
     * Month abbreviation, two-digit day and four-digit year, always in English whatever the device
     * locale.
     */
    private val shown = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)

    /** Progress photos opened from the paid client's summary page, after [arrange] at the stand-in. */
    private fun open(arrange: () -> Unit = {}): ProgressPhotoActivity {
        // arrange runs inside clientSummary after AppHost.boot and before the home screen loads,
        // so the records it posts are there when the pages fetch. The camera feature and
        // permission are set at the same point so the picker can offer the camera.
        clientSummary {
            arrange()
            shadowOf(AppHost.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        }.binding.progressPhotoButton.performClick()
        return AppHost.follow<ProgressPhotoActivity>().also { screen ->
            AppHost.waitUntil("the photo dates") { screen.binding.todayPhotoDateText.text.isNotEmpty() }
        }
    }

    @Test
    fun clientReplacesTodaysSidePhoto() {
        var earlier = ""
        val screen = open {
            // Set inside arrange, after boot has run, where baseUrl is read.
            earlier = "${AppHost.backend.baseUrl}files/checkin.png"
            AppHost.postAs(CLIENT, CLIENT_PASSWORD, "dailyCheckIns", mapOf("fromDate" to today.toString(),
                "bodyStatus" to mapOf("weight" to 81.0), "progressPhoto" to mapOf("front" to earlier, "side" to earlier, "back" to earlier)))
        }
        assertEquals(shown.format(today), screen.binding.todayPhotoDateText.text.toString())
        // The previous photo date is shown as exactly one week before today.
        assertEquals(shown.format(today.minusDays(7)), screen.binding.prevPhotoDateText.text.toString())

        screen.binding.sideButtonCheckin.performClick()
        // idle lets the update dialog or picker come up before pickPhoto acts on the screen.
        screen.binding.updatePhotoButton.performClick(); AppHost.idle()
        AppHost.pickPhoto(screen, camera = true, photo = AppHost.photo(Color.YELLOW))
        AppHost.waitUntil("the update notice") { ShadowDialog.getLatestDialog()?.let { "Check-in photo updated" in AppHost.texts(it.window!!.decorView) } == true }

        // single fails on zero or several check-ins for today, so the update must change the
        // existing record, not add one.
        val record = AppHost.backend.records("dailyCheckIns", CLIENT).single { it["checkInDate"].asString == today.toString() }
        val photos = record.getAsJsonObject("progressPhoto")
        // Only the side photo changes, to a new file under the backend's files/ path; the front
        // and back photos and the weight must stay as posted.
        assertNotEquals(earlier, photos["side"].asString)
        assertTrue(photos["side"].asString.startsWith(AppHost.backend.baseUrl + "files/"))
        assertEquals(earlier, photos["front"].asString)
        assertEquals(earlier, photos["back"].asString)
        assertEquals(81.0, record.getAsJsonObject("bodyStatus")["weight"].asDouble, 0.01)
    }

    @Test
    fun withoutTodaysCheckInLeadsToAddCheckIn() {
        val screen = open()
        assertEquals(shown.format(today), screen.binding.todayPhotoDateText.text.toString())
        screen.binding.updatePhotoButton.performClick()
        // With no check-in for today, the update button starts AddCheckInActivity instead of the
        // photo picker.
        assertEquals(AddCheckInActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
