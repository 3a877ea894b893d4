package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.CheckinCompletedDialogBinding
import com.alrerio.timeline.TimelineBaseActivity

/**
 * Okay-button behaviour depends on the host class's simple name, so only hosts named exactly
 * CheckinPhotoActivity or AddCheckInActivity go to the timeline.
 */
class CheckinCompletedDialog() : DialogFragment() {

  constructor(activity: Activity) : this()

  // The host is the activity the dialog is attached to, so a dialog the system re-creates uses the new one.
  val activity: Activity get() = requireActivity()

  private var _binding: CheckinCompletedDialogBinding? = null

  private val binding get()= _binding!!

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    _binding = CheckinCompletedDialogBinding.inflate(LayoutInflater.from(context))

    // After a check-in flow the user is sent back to a fresh timeline; otherwise the host is simply closed
    if((activity.javaClass.simpleName=="CheckinPhotoActivity") || (activity.javaClass.simpleName=="AddCheckInActivity") ){
      binding.checkInCompletedOkayButton.setOnClickListener {
        childFragmentManager.popBackStack()
        // The clear flags keep the check-in screens from staying under the timeline after this
        // start.
        activity.startActivity(Intent(activity.applicationContext, TimelineBaseActivity::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        dismiss()
      }

    }

    else{
      binding.checkInCompletedOkayButton.setOnClickListener {
        activity.finish()
        childFragmentManager.popBackStack()
        dismiss()
      }

    }


    // With cancel disabled, back and outside taps do nothing; the Okay button is the only way out.
    isCancelable = false

    return AlertDialog.Builder(requireActivity())
      .setView(binding.root)
      .create()
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops it holding the view; binding throws if read after this.
    _binding = null
  }

}
