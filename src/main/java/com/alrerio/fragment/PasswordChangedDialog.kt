/*
 * Shows a non-cancelable confirmation dialog whose only button finishes the activity passed to the
 * constructor and then closes the dialog. The binding is created in onCreateDialog and cleared in
 * onDestroyView, so it may only be read in between.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.PasswordChangedDialogBinding

class PasswordChangedDialog(val activity: Activity) : DialogFragment() {
    private var _binding: PasswordChangedDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = PasswordChangedDialogBinding.inflate(LayoutInflater.from(context))

        binding.changePasswordProceedButton.setOnClickListener {
            activity.finish()
            childFragmentManager.popBackStack()
            dismiss()
        }

        // Back presses and outside taps don't close it, so the button is the only way out.
        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
