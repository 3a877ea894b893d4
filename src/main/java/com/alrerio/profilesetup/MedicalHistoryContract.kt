/*
 * Declares the view and presenter roles for the medical-history screen.
 */
package com.alrerio.profilesetup

interface MedicalHistoryContract  {

    interface View {

    }
    interface Presenter {
        fun fetchUserInfo()
        fun postProfileSetup()
    }
}
