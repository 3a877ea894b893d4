/*
 * Lets the chat screen pick an image source in a non-cancelable dialog. The camera and gallery
 * buttons each call the matching method on the hosting ChatActivity, then close the dialog. The
 * title comes from the arguments that newInstance sets, and falls back to a fixed prompt
 * otherwise.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.ShareImageDialogBinding

@SuppressLint("SetTextI18n")
class ShareImageDialog : DialogFragment() {
    private var _binding: ShareImageDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Builds a fresh dialog whose arguments carry the title; the instance it is called on is left
     * unchanged.
     */
    fun newInstance(title: String): ShareImageDialog {
        val frag = ShareImageDialog()
        val args = Bundle()
        args.putString("title", title)
        frag.setArguments(args)
        return frag
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ShareImageDialogBinding.inflate(LayoutInflater.from(context))
        var title = "Select photo from?"
        // With no arguments requireArguments throws and the default prompt stays; a bundle without
        // "title" gives null, which toString turns into the text "null".
        try {
            title = requireArguments().getString("title").toString()
        } catch (ignored: Exception) {
        }
        binding.resetStatusTitle.text = title
        binding.openCameraImageButton.setOnClickListener {
            (activity as ChatActivity).imageFromCamera()
            childFragmentManager.popBackStack()
            dismiss()
        }

        binding.openGelleryImageButton.setOnClickListener {
            (activity as ChatActivity).imageFromGallery()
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
