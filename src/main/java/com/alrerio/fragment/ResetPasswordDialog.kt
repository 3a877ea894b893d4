package com.alrerio.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.ResetPasswordDialogBinding
import com.alrerio.login.ForgotPasswordActivity

/**
 * Only the exact status "failure" selects the error text; every other value is treated as a
 * successful send.
 */
class ResetPasswordDialog(var status: String, val email: String, val error: String? = null) :
    DialogFragment() {
    private var _binding: ResetPasswordDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ResetPasswordDialogBinding.inflate(LayoutInflater.from(context))

        if (status == "failure") {
            binding.resetStatusTitle.text = "Email sending failed"
            // A null error is rendered as the text "null" by the string template.
            binding.resetStatusContent.text = "Couldn't send the password reset link. \n $error"
            // Retry only closes the dialog; it sends nothing itself.
            binding.resetPasswordDialogOkayButton.text = "Retry"
        } else {
            binding.resetStatusTitle.text = "Check Your Email"
            binding.resetStatusContent.text =
                "Please check the email address $email for instructions to reset your password."
        }
        isCancelable = false
        binding.resetPasswordDialogOkayButton.setOnClickListener {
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
