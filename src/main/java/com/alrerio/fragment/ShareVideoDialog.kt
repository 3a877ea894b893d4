/*
 * Offers the chat screen two video sources in a non-cancelable dialog. Each button calls the
 * matching method on the constructor's activity, cast to ChatActivity, then pops the child back
 * stack and dismisses the dialog.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.ShareVideoDialogBinding

@SuppressLint("SetTextI18n")
class ShareVideoDialog(val activity: Activity) : DialogFragment() {
    private var _binding: ShareVideoDialogBinding? = null
    private val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ShareVideoDialogBinding.inflate(LayoutInflater.from(context))
        binding.openCameraVideoButton.setOnClickListener {
            (activity as ChatActivity).videoFromCamera()
            childFragmentManager.popBackStack()
            dismiss()
        }

        binding.openGelleryVideoButton.setOnClickListener {
            (activity as ChatActivity).videoFromGallery()
            childFragmentManager.popBackStack()
            dismiss()
        }

        // Back presses and outside taps are ignored, so the user must tap one of the two buttons
        // to leave.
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
