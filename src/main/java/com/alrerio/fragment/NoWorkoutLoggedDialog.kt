/*
 * Asks, in a non-cancelable AlertDialog, how to proceed when no sets or rounds of a workout are
 * marked complete, and passes the choice to the current WorkoutActivity. The secondary constructor
 * stores the workout index and the unit word in arguments, and the getters read them back on every
 * access. The OK and cancel buttons call the matching WorkoutActivity methods with goToWorkout,
 * while tvCancel only closes the dialog.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.NoWorkoutLoggedDialogBinding
import com.alrerio.workout.WorkoutActivity

class NoWorkoutLoggedDialog() : DialogFragment() {

    // The values are kept in the arguments, so a dialog the system re-creates asks the same question.
    constructor(hostActivity: Activity, goToWorkout: Int = -1, setOrRound: String = "Sets") : this() {
        arguments = bundleOf("goToWorkout" to goToWorkout, "setOrRound" to setOrRound)
    }

    /**
     * Both getters need the arguments set by the secondary constructor. requireArguments throws if
     * the dialog was created through the no-argument constructor alone.
     */
    val goToWorkout: Int get() = requireArguments().getInt("goToWorkout")
    val setOrRound: String get() = requireArguments().getString("setOrRound")!!

    private var _binding: NoWorkoutLoggedDialogBinding? = null
    private val binding: NoWorkoutLoggedDialogBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = NoWorkoutLoggedDialogBinding.inflate(LayoutInflater.from(context))
        // With the default "Sets", this reads "You haven't selected any sets as complete. How
        // would you like to proceed?"
        binding.resetStatusTitle.text =
            "You haven’t selected any ${setOrRound.lowercase()} as complete. How would you like to proceed?"
        binding.okWorkoutLoggedButton.setOnClickListener {
            // WorkoutActivity.activity must currently hold a WorkoutActivity, or the cast throws.
            // goToWorkout is passed through unchanged and is -1 when the default was used.
            with(WorkoutActivity.activity as WorkoutActivity) {
                okFromNoWorkoutLoggedDialog(goToWorkout)
            }
            // The child back stack is popped before the dismiss, just as in the cancel path below.
            childFragmentManager.popBackStack()

            dismiss()
        }

        binding.cancelWorkoutLoggedButton.setOnClickListener {
            // Uses the same cast and index as the OK path but reports a cancel instead.
            with(WorkoutActivity.activity as WorkoutActivity) {
                cancelFromNoWorkoutLoggedDialog(goToWorkout)
            }

            childFragmentManager.popBackStack()

            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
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
