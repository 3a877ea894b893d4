/*
 * Declares a marker view and a presenter that subscribes a messaging token.
 */
package com.alrerio.chat

interface MessagingServiceContract {
    interface View
    interface Presenter {
        fun subscribeToken(token: String)
    }
}
