/*
 * Checks the email and asks Auth0's authentication API to send a reset-password email for the
 * given account. It then reports the outcome to the view it was built with.
 */
package com.alrerio.login

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

class ForgotPasswordActivityPresenter(viewOut: ForgotPasswordActivityContract.View) :
    ForgotPasswordActivityContract.Presenter {

    var view: ForgotPasswordActivityContract.View = viewOut

    /**
     * Any non-empty text counts as valid, with no format check.
     */
    override fun validateEmail(email: String): Boolean {
        return email.isNotEmpty()
    }

    override fun forgotPassword(email: String, account: Auth0) {
        // Builds a new client on each call, and start runs the request asynchronously, so the view
        // hears back later through one of the two callbacks.
        AuthenticationAPIClient(account).resetPassword(
            email,
            "Username-Password-Authentication"
        ).start(object : Callback<Void?, AuthenticationException> {
            override fun onSuccess(result: Void?) {
                view.showEmailSentDialog()
            }

            override fun onFailure(error: AuthenticationException) {
                // Uses a fixed text when the exception carries no message.
                view.showFailureDialog(error.message ?: "Something went wrong")
            }
        })

    }
}
