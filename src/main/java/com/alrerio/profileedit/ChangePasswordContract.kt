/*
 * Pairs a presenter that verifies and updates passwords with a view whose only callback reports
 * success.
 */
package com.alrerio.profileedit

//Interface for change password activity
interface ChangePasswordContract {

     interface Presenter {

         fun updatePassword( password: String)

         fun checkOldPassword(oldPassword: String, password: String)
     }

    interface View {

        fun showSuccessDialog()
    }
}
