package com.alrerio.login

import android.content.Context
import com.auth0.android.Auth0

/**
 * Declares the login screen's callbacks for loading and outcome messages, and the presenter's
 * operations for checking credentials, logging in and fetching user info.
 */
interface LoginActivityContract {
    interface View {
        fun showNoSubscriptionDialog()
        fun showNoUserAccount()
        fun showInvalidPasswordDialog(msg: String)
        fun showLoading(isShow: Boolean)
    }

    interface Presenter {
        fun validateEmailPassword(email: String, password: String): Boolean
        fun fetchUserInfo(context: Context)
        fun login(email: String, password: String, account: Auth0, context: Context)
    }

}
