package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.HabitLogDialogBinding

/**
 * isClosePopup false, the default, makes OK finish the activity that shows it; true only closes the
 * dialog.
 */
class ShowMessageDialog() : DialogFragment() {

    // The message is kept in the arguments and the host is the attached activity, so a dialog the
    // system re-creates shows the same message and finishes the right screen.
    constructor(activity: Activity, msg: String, isClosePopup: Boolean? = false) : this() {
        arguments = bundleOf("msg" to msg, "isClosePopup" to isClosePopup)
    }

    val activity: Activity get() = requireActivity()
    val msg: String get() = requireArguments().getString("msg")!!
    val isClosePopup: Boolean? get() = requireArguments().get("isClosePopup") as Boolean?

    private var _binding: HabitLogDialogBinding? = null
    private val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = HabitLogDialogBinding.inflate(LayoutInflater.from(context))
        binding.habitStatusTitle.text = msg
        binding.habitUncheckedOkayButton.setOnClickListener {
            // A null isClosePopup throws here, so pass true or false explicitly.
            if(!isClosePopup!!){
                activity.finish()
                childFragmentManager.popBackStack()
            }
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
