package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.HabitLogDialogBinding

/**
 * isClosePopup false, the default, makes OK finish the passed-in activity; true only closes the
 * dialog.
 */
class ShowMessageDialog(val activity: Activity, val msg: String, val isClosePopup: Boolean? = false) : DialogFragment() {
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
