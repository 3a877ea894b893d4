/*
 * Shows a dialog that can't be dismissed by back press or an outside touch. Its OK button closes
 * it and opens the sign-up address from string resources, but only when some installed app can
 * handle that link.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.R
import com.alrerio.databinding.UserNotSignedUpDialogBinding

class UserNotSignedUpDialog : DialogFragment() {

    private var _binding: UserNotSignedUpDialogBinding? = null
    private val binding get() = _binding!!

    @SuppressLint("ResourceAsColor")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = UserNotSignedUpDialogBinding.inflate(LayoutInflater.from(context))
        binding.noSubscriptionOkayButton.setOnClickListener {
            dismiss()
            gotoSignUp()
        }
        // This blocks the back button and outside touches, so the OK button is the only way out.
        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root).create()
    }

    fun gotoSignUp() {
        val signupIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.signup_url)))

        // If no app resolves the view intent, nothing starts and the dialog is already gone.
        if (signupIntent.resolveActivity(context!!.packageManager) != null) {
            startActivity(signupIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
