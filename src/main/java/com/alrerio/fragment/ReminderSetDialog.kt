/*
 * Reports a set reminder in a non-cancelable dialog whose single button closes both the dialog and
 * the activity handed to the constructor.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.ReminderSetDialogBinding

class ReminderSetDialog(val activity: Activity) : DialogFragment() {
    private var _binding: ReminderSetDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent, because the AlertDialog supplies the window that hosts
        // binding.root.
        _binding = ReminderSetDialogBinding.inflate(LayoutInflater.from(context))

        binding.reminderSetOkayButton.setOnClickListener {
            activity.finish()
            childFragmentManager.popBackStack()
            dismiss()
        }

        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    /**
     * Clearing the binding drops its view references once the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
