/*
 * Shows a non-cancelable AlertDialog confirming that a new food was added. Its single button
 * finishes the host activity and closes the dialog. The binding lives from onCreateDialog to
 * onDestroyView.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.NewFoodAddedDialogBinding

class NewFoodAddedDialog() : DialogFragment() {

    constructor(hostActivity: Activity) : this()

    // The host is the activity the dialog is attached to, so a dialog the system re-creates finishes the new one.
    val hostActivity: Activity get() = requireActivity()

    private var _binding: NewFoodAddedDialogBinding? = null
    private val binding: NewFoodAddedDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = NewFoodAddedDialogBinding.inflate(LayoutInflater.from(context))
        binding.newFoodAddedOkayButton.setOnClickListener {
            // hostActivity reads requireActivity(), so the fragment must still be attached when
            // this runs, or it throws. The host is finished first, then the child back stack is
            // popped and the dialog dismissed.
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
