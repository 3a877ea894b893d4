/*
 * Covers the client's account screen: editing the profile with a new photo, opening the FAQ and
 * terms pages, and sharing the referral link. The edit test fills the form, feeds a picked image
 * back through a result, saves, then logs in again so the asserted values come from the backend
 * and not from the screen's own state. Screens are reached through the timeline's drawer and
 * AppHost.follow.
 */
package com.alrerio.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import com.alrerio.R
import com.alrerio.host.AppHost
import com.alrerio.profileedit.EditProfileActivity
import com.alrerio.profileedit.MyAccountActivity
import com.alrerio.refer.ReferralActivity
import com.alrerio.timeline.TimelineBaseActivity
import com.alrerio.util.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    @Test
    fun editedProfileIsStoredAndReturnedAtNextLogin() {
        AppHost.boot()
        myAccount().findViewById<View>(R.id.editProfileText).performClick()
        val edit = AppHost.follow<EditProfileActivity>()
        edit.findViewById<EditText>(R.id.editName).setText("Samuel Okafor")
        edit.findViewById<View>(R.id.dobInput).performClick()
        ShadowDialog.getLatestDialog().apply {
            // DatePicker counts months from zero, so month 2 is stored one higher, as month 03.
            findViewById<DatePicker>(R.id.datePicker1).updateDate(1990, 2, 5)
            findViewById<View>(R.id.selectDateDialogOkayButton).performClick()
        }
        // The later session and spinner checks expect index 1 to be stored as FEMALE.
        edit.findViewById<Spinner>(R.id.genderInput).setSelection(1)
        edit.findViewById<EditText>(R.id.heightInput).setText("181")
        edit.findViewById<View>(R.id.selectPhotoText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.openGelleryImageButton).performClick()
        val photo = File(edit.cacheDir, "portrait.png")
        // A 64×64 PNG written into the cache stands as the photo the user picks.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = AppHost.nextStarted()!!
        // The screen starts a chooser that wraps an ACTION_PICK intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, pick.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // Delivers the photo's file Uri to the edit screen as the picker's result.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        edit.findViewById<View>(R.id.saveButton).performClick()
        AppHost.waitUntil("the saved dialog") {
            // The dialog counts only once it is showing and its view tree holds the success text.
            ShadowDialog.getLatestDialog()?.let { it.isShowing && "Profile updated successfully" in AppHost.texts(it.window!!.decorView) } == true
        }

        val stored = AppHost.backend.user(CLIENT)
        val url = stored["profileImage"].asString
        // The photo was uploaded: the stored address sits under the backend's files path and can
        // be downloaded.
        assertTrue(url.startsWith(AppHost.backend.baseUrl + "files/"))
        assertTrue(URL(url).readBytes().isNotEmpty())
        // Logging in again reloads the profile from the backend into the session.
        AppHost.logIn(CLIENT, CLIENT_PASSWORD)
        val session = SessionManager(AppHost.app)
        assertEquals("Samuel Okafor", session.username)
        assertEquals("1990-03-05", session.DOB)
        assertEquals("FEMALE", session.genderInfo)
        // The height comes back as a decimal with its unit, so "181" is read as "181.0 cm".
        assertEquals("181.0 cm", session.heightInfo)
        assertEquals(url, session.profileImageUrl)

        // Lee's edit screen shows her stored gender.
        AppHost.backend.setSubscriptionActive("lee@alrerio.test", true)
        (AppHost.logIn("lee@alrerio.test", "LeePass#2024") as TimelineBaseActivity).binding.mainNaviagationView.menu.performIdentifierAction(R.id.account, 0)
        // A second user's stored gender must be the spinner's selection when the edit screen
        // opens.
        AppHost.follow<MyAccountActivity>().findViewById<View>(R.id.editProfileText).performClick()
        assertEquals("FEMALE", AppHost.follow<EditProfileActivity>().findViewById<Spinner>(R.id.genderInput).selectedItem)
    }

    @Test
    fun faqAndTermsOpenInBrowser() {
        AppHost.boot()
        // Without an activity for https links, ACTION_VIEW would have no handler to start.
        installBrowser()
        val account = myAccount()
        account.findViewById<View>(R.id.answersBackground).performClick()
        val faq = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertEquals("https://www.fitness-app.example/frequently-asked-questions-faqs", faq.dataString)
        account.findViewById<View>(R.id.termsandconditionBackground).performClick()
        assertEquals("https://www.fitness-app.example/terms-and-conditions", AppHost.nextStarted()!!.dataString)
    }

    @Test
    fun referralSharesLinkFromProfile() {
        AppHost.boot()
        clientOnTimeline().binding.mainNaviagationView.menu.performIdentifierAction(R.id.referral, 0)
        AppHost.follow<ReferralActivity>().findViewById<View>(R.id.btnRefer).performClick()
        // The share intent is wrapped in a chooser, so the ACTION_SEND intent is read from
        // EXTRA_INTENT.
        val share = AppHost.nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The text must carry the referral URL held in the backend's user record.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Click ${AppHost.backend.user(CLIENT)["referralUrl"].asString} to book"))
    }
}
