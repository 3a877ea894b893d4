/*
 * Asks the user to confirm deleting a chat message and, on OK, hands the message id and list
 * position back to the host ChatActivity, which does the deletion. Both values live in the
 * fragment arguments, so the dialog must be created through the three-argument constructor. Cancel
 * only closes the dialog, and outside touches and back presses cannot close it.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrerio.chat.ChatActivity
import com.alrerio.databinding.DeleteMsgDialogBinding

class DeleteMsgDialog() : DialogFragment() {

  // The message is kept in the arguments and the host is the attached activity, so a dialog the system
  // re-creates deletes the same message.
  constructor(activity: Activity, messageId: String, position: Int) : this() {
    arguments = bundleOf("messageId" to messageId, "position" to position)
  }

  val activity: Activity get() = requireActivity()
  /**
   * Throws NullPointerException if the arguments hold no message id.
   */
  val messageId: String get() = requireArguments().getString("messageId")!!
  val position: Int get() = requireArguments().getInt("position")

  private var _binding: DeleteMsgDialogBinding? = null

  private val binding get()= _binding!!

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    _binding = DeleteMsgDialogBinding.inflate(LayoutInflater.from(context))

    binding.okWorkoutLoggedButton.setOnClickListener {
          // Only a ChatActivity host works; any other activity makes this cast throw
          // ClassCastException.
          val _act =  activity as ChatActivity
          _act.deleteConfirm(messageId, position)
          childFragmentManager.popBackStack()
          dismiss()
        }

    binding.cancelWorkoutLoggedButton.setOnClickListener {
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
