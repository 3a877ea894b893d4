/*
 * Asks the user to confirm opening the system cast settings. The okay button dismisses the dialog
 * and launches Settings.ACTION_CAST_SETTINGS; the cancel button only dismisses it. isCancelable
 * keeps its default, so back presses and outside taps close it too.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.ScreenMirroringConfirmBinding

@SuppressLint("SetTextI18n")
class ScreenMirroringConfirmationDialog : DialogFragment() {
    private var _binding: ScreenMirroringConfirmBinding? = null
    private val binding get() = _binding!!
    var hour = 0
    var minutes = 0
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ScreenMirroringConfirmBinding.inflate(LayoutInflater.from(context))
        binding.screenMirroringOkayButton.setOnClickListener {
            dismiss()
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            // On a device with no activity for the cast-settings action, startActivity throws
            // ActivityNotFoundException; it is caught, so the tap only closes the dialog.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            childFragmentManager.popBackStack()
        }
        binding.screenMirroringCancelButton.setOnClickListener {
            dismiss()
            childFragmentManager.popBackStack()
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
