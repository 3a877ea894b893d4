/*
 * Collects the old, new and confirmed passwords and checks on the device that all three are filled
 * in and that the new two match. It then passes the old and new password to the presenter, which
 * signs in with the old one before it updates. The activity is also the contract's View, so the
 * presenter calls showSuccessDialog once the update returns 200. The back and cancel buttons just
 * close the screen.
 */
package com.alrerio.profileedit

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alrerio.databinding.ActivityChangePasswordBinding
import com.alrerio.fragment.PasswordChangedDialog
import com.alrerio.fragment.SnackBarInternetDisconnected

//Activity to allow user to change their password.
class ChangePasswordActivity : AppCompatActivity(), ChangePasswordContract.View {

    /**
     * Assigned in onCreate. onResume reads binding.root, so it relies on onCreate having run
     * first, which the lifecycle ensures.
     */
    lateinit var binding: ActivityChangePasswordBinding

    lateinit var presenter: ChangePasswordContract.Presenter

    override fun onResume() {

        super.onResume()
        // Rechecks connectivity each time the screen comes back to the foreground, anchoring any
        // snackbar to the root view.
        SnackBarInternetDisconnected.onInternetConnectivityChanged(binding.root, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity is passed both as the View for callbacks and as the Context for toasts and
        // the session.
        presenter = ChangePasswordPresenter(this, this)
        binding.backButtonChanePassword.setOnClickListener {
            finish()
        }

        binding.cancelButtonChangePassword.setOnClickListener {
            finish()
        }

        binding.saveButtonChangePassword.setOnClickListener {

            savePassword()
        }
    }

    //validating user's passwords and calling update password method from presenter.
    fun savePassword() {

        // Only an empty field fails here, so a field holding just spaces counts as filled.
        if (binding.oldPasswordInput.text.length <= 0 ||
            binding.newPasswordInput.text.length <= 0 ||
            binding.confirmPasswordInput.text.length <= 0) {

            Toast.makeText(
                applicationContext,
                "Please Enter All the fields.",
                Toast.LENGTH_SHORT
            ).show()
        } else if(binding.newPasswordInput.text.toString() !=
            binding.confirmPasswordInput.text.toString()) {

            // The comparison is exact and case-sensitive, so "Abc" and "abc" do not match.
            Toast.makeText(
                applicationContext,
                "Password's do not match.",
                Toast.LENGTH_SHORT
            ).show()
        } else {

            //presenter checks the old password, then calls the update password API
            presenter.checkOldPassword(binding.oldPasswordInput.text.toString(), binding.newPasswordInput.text.toString())
        }
    }

    override fun showSuccessDialog() {

        PasswordChangedDialog(this).show(supportFragmentManager, "")
    }
}
