/*
 * Confirms a canceled reminder with a non-cancelable dialog; its single button finishes the
 * activity given to the constructor, then dismisses the dialog.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.ReminderCanceledDialogBinding

class ReminderCanceledDialog(val activity: Activity) : DialogFragment() {
    private var _binding: ReminderCanceledDialogBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ReminderCanceledDialogBinding.inflate(LayoutInflater.from(context))

        // The activity is finished first, so the screen behind the dialog closes as well.
        binding.reminderCancelOkayButton.setOnClickListener {
            activity.finish()
            childFragmentManager.popBackStack()
            dismiss()
        }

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
