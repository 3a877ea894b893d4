/*
 * Shows a non-cancelable AlertDialog telling the user there is no active subscription. Its button
 * closes the dialog and then opens the plans URL from the string resources in whichever app
 * handles ACTION_VIEW for it.
 */
package com.alrerio.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.R
import com.alrerio.databinding.NoActiveSubscriptionDialogBinding

class NoActiveSubscriptionDialog : DialogFragment() {

    private var _binding: NoActiveSubscriptionDialogBinding? = null
    private val binding: NoActiveSubscriptionDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = NoActiveSubscriptionDialogBinding.inflate(LayoutInflater.from(context))
        binding.noSubscriptionOkayButton.setOnClickListener {
            // The dialog is dismissed first, and the plans page is opened after that.
            dismiss()
            gotoSignUp()
        }

        isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .apply { setView(binding.root) }
            .create()
    }

    fun gotoSignUp() {
        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.plans_url))).also {
            // When no installed app resolves the intent, nothing is started, and the click only
            // closes the dialog.
            if (it.resolveActivity(requireContext().packageManager) != null) {
                startActivity(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
