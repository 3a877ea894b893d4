/*
 * Lets a user request a password-reset email. The button handler checks the typed email through
 * the presenter, makes sure an Auth0 account exists (building one from remote config values when
 * ACApp.account is null), and hands both to the presenter. The presenter answers through
 * showEmailSentDialog or showFailureDialog. Both of these send their result dialog through
 * showResetDialog, which shows it at once or holds it until onPostResume.
 */
package com.alrerio.login

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.ACApp
import com.alrerio.databinding.ActivityForgotPasswordBinding
import com.alrerio.fragment.ResetPasswordDialog
import com.alrerio.util.RemoteConfigUtil
import com.auth0.android.Auth0

class ForgotPasswordActivity : AppCompatActivity(), ForgotPasswordActivityContract.View {

    lateinit var binding: ActivityForgotPasswordBinding
    lateinit var presenter: ForgotPasswordActivityContract.Presenter
    /**
     * Holds a result dialog that arrived after the fragment manager saved its state. Only
     * showResetDialog sets it, and onPostResume clears it just before showing it.
     */
    private var pendingDialog: ResetPasswordDialog? = null

    override fun onPostResume() {
        super.onPostResume()
        // Clearing the field before show means a held dialog is shown once, even if the activity
        // resumes again later.
        pendingDialog?.let {
            pendingDialog = null
            it.show(supportFragmentManager, "")
        }
    }

    private fun showResetDialog(dialog: ResetPasswordDialog) {
        // Showing a DialogFragment after state is saved commits a transaction the fragment manager
        // rejects, so the dialog waits for the next resume instead. If two results arrive while
        // stopped, only the latest one is kept.
        if (supportFragmentManager.isStateSaved) {
            pendingDialog = dialog
        } else {
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter gets this activity as its view, and it must exist before setUpActions
        // wires the button that calls it.
        presenter = ForgotPasswordActivityPresenter(this)
        setUpActions()
    }

    private fun setUpActions() {
        binding.forgotPasswordButton.setOnClickListener {
            // validateEmail only rejects an empty string, so text such as "a" or a single space
            // still goes on to the reset request.
            if (presenter.validateEmail(
                    binding.emailInputEditTextForgotPassword.text.toString()
                )
            ) {
                if (ACApp.account != null) {
                    presenter.forgotPassword(
                        binding.emailInputEditTextForgotPassword.text.toString(),
                        ACApp.account!!
                    )
                } else {
                    // Stores the account for later use, while the request below is given its own
                    // instance built from the same two remote config strings.
                    ACApp.account = Auth0(
                        RemoteConfigUtil.remoteConfig.getString(
                            RemoteConfigUtil.Field.AUTH0_CLIENT_ID.value
                        ), RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_DOMAIN.value)
                    )
                    presenter.forgotPassword(
                        binding.emailInputEditTextForgotPassword.text.toString(),
                        Auth0(
                            RemoteConfigUtil.remoteConfig.getString(
                                RemoteConfigUtil.Field.AUTH0_CLIENT_ID.value
                            ), RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_DOMAIN.value)
                        )
                    )
                }
            } else {
                // Reached only when the email field is empty.
                Toast.makeText(applicationContext, "Please enter your email id", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun showEmailSentDialog() {
        // Reads the email field when the callback arrives, not the value that was submitted.
        showResetDialog(
            ResetPasswordDialog(
                "success",
                binding.emailInputEditTextForgotPassword.text.toString()
            )
        )
    }

    override fun showFailureDialog(error: String) {
        // The failure dialog gets an empty email, and the error text comes from the presenter.
        showResetDialog(ResetPasswordDialog("failure", "", error))
    }

}
