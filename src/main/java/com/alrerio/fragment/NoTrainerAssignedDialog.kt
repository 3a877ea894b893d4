/*
 * Shows a non-cancelable AlertDialog saying no trainer is assigned. Its button finishes the
 * activity given to the constructor and closes the dialog. The binding is set in onCreateDialog
 * and cleared in onDestroyView.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.NoTrainerAssignedDialogBinding

class NoTrainerAssignedDialog(val hostActivity: Activity) : DialogFragment() {

    private var _binding: NoTrainerAssignedDialogBinding? = null
    private val binding: NoTrainerAssignedDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = NoTrainerAssignedDialogBinding.inflate(LayoutInflater.from(context))
        // The button id is the same one NewFoodAddedDialog uses, and the click keeps the same
        // order: finish the host, pop the child back stack, then dismiss.
        binding.newFoodAddedOkayButton.setOnClickListener {
            hostActivity.finish()
            childFragmentManager.popBackStack()
            dismiss()
        }

        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .apply { setView(binding.root) }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
