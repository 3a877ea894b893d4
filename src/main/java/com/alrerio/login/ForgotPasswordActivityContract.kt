package com.alrerio.login

import com.auth0.android.Auth0

/**
 * Pairs the forgot-password screen's result callbacks with the presenter that checks the email and
 * sends the reset request.
 */
interface ForgotPasswordActivityContract {
    interface View {
        fun showEmailSentDialog()
        fun showFailureDialog(error:String)
    }

    interface Presenter {
        fun validateEmail(email: String): Boolean
        fun forgotPassword(email: String, account : Auth0)
    }
}
