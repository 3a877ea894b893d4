/*
 * Shows a non-cancelable dialog with three buttons for the workout screen. One calls
 * okFromNoExerciseLoggedDialog on the shared WorkoutActivity.activity instance, one calls
 * handleCompletionTime there and then opens CompleteWorkoutActivity, and one only closes the
 * dialog. The view binding is only valid between onCreateDialog and onDestroyView.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.NoWorkoutSelectedDialogBinding
import com.alrerio.workout.CompleteWorkoutActivity
import com.alrerio.workout.WorkoutActivity

class NoWorkoutSelectedDialog(val activity: Activity) : DialogFragment() {
    private var _binding: NoWorkoutSelectedDialogBinding? = null
    private val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = NoWorkoutSelectedDialogBinding.inflate(LayoutInflater.from(context))

        binding.okWorkoutLoggedButton.setOnClickListener {
            (WorkoutActivity.activity as WorkoutActivity).okFromNoExerciseLoggedDialog()
            childFragmentManager.popBackStack()
            dismiss()
        }

        // handleCompletionTime runs before the intent is built, so CompleteWorkoutActivity starts
        // only after that call returns.
        binding.cancelWorkoutLoggedButton.setOnClickListener {
            (WorkoutActivity.activity as WorkoutActivity).handleCompletionTime()
            val intent = Intent(
                WorkoutActivity.activity,
                CompleteWorkoutActivity::class.java
            )
            startActivity(intent)
            childFragmentManager.popBackStack()
            dismiss()
        }

        binding.tvCancel.setOnClickListener { dismiss() }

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
