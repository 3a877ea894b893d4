/*
 * Follows a coach editing their profile, going from the dashboard through My Account to the edit
 * screen. The test checks the loaded fields and picks a birth date in a dialog that must survive a
 * rotation. It then shows that a badly formed phone number is refused with a toast and nothing is
 * saved. Finally it saves a valid number and a gallery photo, and judges success by the backend
 * record, the session's cached photo URL, a download of that URL and the success dialog, whose
 * button finishes the screen.
 */
package com.alrerio.trainer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.DatePicker
import androidx.core.content.FileProvider
import com.alrerio.R
import com.alrerio.account.rotated
import com.alrerio.chat.ChatHost
import com.alrerio.fragment.DateSpinnerDialog
import com.alrerio.fragment.ShareImageDialog
import com.alrerio.host.AppHost
import com.alrerio.util.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Edit the coach profile. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTrainerJobTest {
    @Test
    fun coachChangesBirthDatePhoneAndPhoto() {
        AppHost.boot()
        val dashboard = ChatHost.coachOnDashboard()
        dashboard.binding.myProfileButtonTrainer.performClick()
        AppHost.follow<MyAccountTrainerActivity>().binding.editProfileText.performClick()
        // var, because the rotation below replaces the activity and so the reference too.
        var edit = AppHost.follow<EditProfileTrainerActivity>()
        // The date field shows day, short month and year, while the backend holds ISO dates, as
        // the later checks compare.
        assertEquals(listOf("Maya Torres", "coach@alrerio.test", "5550100", "12 Apr 1988"),
            listOf(edit.binding.editName, edit.binding.emailInput, edit.binding.phoneInput, edit.binding.dobInput).map { it.text.toString() })

        edit.binding.dobInput.performClick()
        // idle lets the dialog fragment commit before the rotation.
        AppHost.idle()
        // A rotation re-creates the open date dialog on the new screen.
        edit = rotated(edit)
        // single fails if the rotation left no date dialog or more than one.
        val dates = edit.supportFragmentManager.fragments.filterIsInstance<DateSpinnerDialog>().single().dialog!!
        // DatePicker months count from zero, so 4 is May, as the field check below shows.
        dates.findViewById<DatePicker>(R.id.datePicker1).updateDate(1988, 4, 20)
        dates.findViewById<View>(R.id.selectDateDialogOkayButton).performClick()
        assertEquals("20 May 1988", edit.binding.dobInput.text.toString())

        edit.binding.phoneInput.setText("555 0199")
        edit.binding.saveButton.performClick()
        // The spaced number is refused with this toast.
        assertEquals("Please enter phone number correctly", ShadowToast.getTextOfLatestToast())
        AppHost.idle()
        val coach = AppHost.backend.user(ChatHost.coach.first)
        // Both dob and phone still hold the loaded values, so the refused save sent nothing.
        assertEquals("1988-04-12" to "5550100", coach["userInfo"].asJsonObject["dob"].asString to coach["phoneNumber"].asString)

        edit.binding.phoneInput.setText("+601234567890")
        edit.binding.selectPhotoText.performClick()
        AppHost.idle()
        // The gallery button starts an activity for a result, which the test answers below.
        edit.supportFragmentManager.fragments.filterIsInstance<ShareImageDialog>().single().dialog!!.findViewById<View>(R.id.openGelleryImageButton).performClick()
        // A 64 by 64 green image is written under the app's files so FileProvider can give a
        // content Uri for it.
        val picked = AppHost.photo(Color.GREEN, 64, 64).copyTo(File(edit.filesDir, "gallery/me.jpg"))
        // receiveResult hands RESULT_OK and the content Uri back to the request the gallery button
        // started, as a picker would.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(edit, "com.ac.alrerio.provider", picked)))
        edit.binding.saveButton.performClick()

        // The old photo URL; the wait ends once the session's cached URL differs from it.
        val before = coach["profileImage"].asString
        AppHost.waitUntil("the new photo saved") { SessionManager(edit).profileImageUrl != before }
        assertEquals("1988-05-20" to "+601234567890", coach["userInfo"].asJsonObject["dob"].asString to coach["phoneNumber"].asString)
        val photo = coach["profileImage"].asString
        assertEquals(photo, SessionManager(edit).profileImageUrl)
        // Downloads the new URL and requires a non-empty body.
        assertTrue(OkHttpClient().newCall(Request.Builder().url(photo).build()).execute().use { it.body!!.bytes() }.isNotEmpty())
        // The latest dialog still showing is taken as the success dialog.
        val done = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertTrue("Profile updated successfully" in AppHost.texts(done.window!!.decorView))
        done.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(edit.isFinishing)
    }
}
