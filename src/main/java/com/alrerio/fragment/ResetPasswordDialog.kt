/*
 * Shows the result of a password reset request in a non-cancelable dialog. onCreateDialog reads
 * status, email and error from the arguments. A status of "failure" gives a failure title, the
 * error and a Retry button. Any other status asks the user to check the given email. The same
 * status check decides what the button does.
 */
package com.alrerio.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.ResetPasswordDialogBinding
import com.alrerio.login.ForgotPasswordActivity

class ResetPasswordDialog() : DialogFragment() {

    // The values are kept in the arguments, so a dialog the system re-creates shows the same outcome.
    constructor(status: String, email: String, error: String? = null) : this() {
        arguments = bundleOf("status" to status, "email" to email, "error" to error)
    }

    /**
     * Throws if the arguments lack status, because getString returns null and !! rejects it; the
     * same holds for email.
     */
    val status: String get() = requireArguments().getString("status")!!
    val email: String get() = requireArguments().getString("email")!!
    val error: String? get() = requireArguments().getString("error")
    private var _binding: ResetPasswordDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ResetPasswordDialogBinding.inflate(LayoutInflater.from(context))

        // Only the exact string "failure" takes this branch; any other status, such as "success",
        // shows the email text.
        if (status == "failure") {
            binding.resetStatusTitle.text = "Email sending failed"
            binding.resetStatusContent.text = "Couldn't send the password reset link. \n $error"
            binding.resetPasswordDialogOkayButton.text = "Retry"
        } else {
            binding.resetStatusTitle.text = "Check Your Email"
            binding.resetStatusContent.text =
                "Please check the email address $email for instructions to reset your password."
        }
        isCancelable = false
        binding.resetPasswordDialogOkayButton.setOnClickListener {
            // On failure only the dialog closes, so the user stays on the form to retry; otherwise
            // the hosting ForgotPasswordActivity is finished.
            if (status == "failure") {
                dismiss()
                childFragmentManager.popBackStack()
            } else {
                (activity as ForgotPasswordActivity).finish()
            }
        }
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
