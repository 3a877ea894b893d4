/*
 * Shows a non-cancelable AlertDialog whose custom view has a button that opens the system wireless
 * settings. The binding is created in onCreateDialog and cleared in onDestroyView, and binding may
 * be read only between those two calls.
 */
package com.alrerio.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.InternetNotAvailableDialogBinding

class InternetNotAvailableDialog : DialogFragment() {

    private var _binding: InternetNotAvailableDialogBinding? = null
    private val binding: InternetNotAvailableDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = InternetNotAvailableDialogBinding.inflate(LayoutInflater.from(context))
        binding.openWifiSettings.setOnClickListener {
            // The listener does not dismiss the dialog, so it is still open when the user comes
            // back from settings.
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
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
