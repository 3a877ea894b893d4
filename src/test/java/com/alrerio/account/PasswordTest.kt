/*
 * Covers the forgotten-password request and the change-password screen. Reset requests are checked
 * through the backend's "passwordResets" records, and changes through the user record's password
 * and later logins. The change tests share a helper that logs the client in, opens the change
 * screen from My Account and submits three fields.
 */
package com.alrerio.account

import android.view.View
import android.widget.EditText
import com.alrerio.R
import com.alrerio.fragment.PasswordChangedDialog
import com.alrerio.fragment.ResetPasswordDialog
import com.alrerio.host.AppHost
import com.alrerio.login.ForgotPasswordActivity
import com.alrerio.login.LoginActivity
import com.alrerio.profileedit.ChangePasswordActivity
import com.alrerio.timeline.TimelineBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * The email of each reset request recorded by the backend, in record order.
     */
    private fun resets() = AppHost.backend.records("passwordResets").map { it["email"].asString }

    @Test
    fun forgottenPasswordSendsResetEmail() {
        AppHost.boot()
        AppHost.launch(LoginActivity::class.java).findViewById<View>(R.id.forgotPasswordText).performClick()
        val forgot = AppHost.follow<ForgotPasswordActivity>()
        forgot.findViewById<EditText>(R.id.emailInputEditTextForgotPassword).setText(CLIENT)
        forgot.findViewById<View>(R.id.forgotPasswordButton).performClick()
        // The dialog arrives only after the backend answers, so the test polls for it.
        AppHost.waitUntil("the reset dialog") { forgot.supportFragmentManager.fragments.any { it is ResetPasswordDialog } }
        val dialog = forgot.supportFragmentManager.fragments.filterIsInstance<ResetPasswordDialog>().single()
        assertTrue(AppHost.texts(dialog.dialog!!.window!!.decorView).contains("Check Your Email"))
        // Exactly one request, for the client's email.
        assertEquals(listOf(CLIENT), resets())
        // A rotation re-creates the dialog with the same outcome.
        val again = rotated(forgot).supportFragmentManager.fragments.filterIsInstance<ResetPasswordDialog>().single()
        // After the rotation the re-created dialog must still show the email it was sent to.
        assertTrue(AppHost.texts(again.dialog!!.window!!.decorView).any { CLIENT in it })
    }

    @Test
    fun resetWithEmptyEmailShowsMessage() {
        AppHost.boot()
        val forgot = AppHost.launch(ForgotPasswordActivity::class.java)
        forgot.findViewById<View>(R.id.forgotPasswordButton).performClick()
        // Runs the main thread's pending work before the toast is read.
        AppHost.idle()
        assertEquals("Please enter your email id", ShadowToast.getTextOfLatestToast())
        // An empty email must send no request.
        assertTrue(resets().isEmpty())
    }

    /**
     * The old password defaults to the client's current one, so only the new and confirm fields
     * change the case.
     */
    private fun changePassword(new: String, confirm: String, old: String = CLIENT_PASSWORD): ChangePasswordActivity {
        myAccount().findViewById<View>(R.id.changePasswordOpenButton).performClick()
        return AppHost.follow<ChangePasswordActivity>().apply {
            findViewById<EditText>(R.id.oldPasswordInput).setText(old)
            findViewById<EditText>(R.id.newPasswordInput).setText(new)
            findViewById<EditText>(R.id.confirmPasswordInput).setText(confirm)
            findViewById<View>(R.id.saveButtonChangePassword).performClick()
        }
    }

    @Test
    fun changedPasswordReplacesOldAtLogin() {
        AppHost.boot()
        val screen = changePassword("NewPass#2025", "NewPass#2025")
        AppHost.waitUntil("the changed dialog") { screen.supportFragmentManager.fragments.any { it is PasswordChangedDialog } }
        // After a change the old password must be refused at login.
        submitLogin(CLIENT, CLIENT_PASSWORD)
        AppHost.waitUntil("the old password refused") { ShadowToast.getTextOfLatestToast() == "Wrong email or password." }
        assertTrue(AppHost.logIn(CLIENT, "NewPass#2025") is TimelineBaseActivity)
    }

    @Test
    fun wrongOldPasswordLeavesThePassword() {
        AppHost.boot()
        changePassword("NewPass#2025", "NewPass#2025", old = "Guess#2024")
        AppHost.waitUntil("the old password refused") { ShadowToast.getTextOfLatestToast() == "Wrong email or password." }
        // A wrong old password leaves the backend's stored password as it was.
        assertEquals(CLIENT_PASSWORD, AppHost.backend.user(CLIENT)["password"].asString)
    }

    @Test
    fun mismatchedConfirmationShowsMessage() {
        AppHost.boot()
        // The two new passwords differ, so the screen refuses before sending.
        changePassword("NewPass#2025", "NewPass#2026")
        AppHost.idle()
        assertEquals("Password's do not match.", ShadowToast.getTextOfLatestToast())
        // The mismatch leaves the backend's stored password unchanged.
        assertEquals(CLIENT_PASSWORD, AppHost.backend.user(CLIENT)["password"].asString)
    }
}
