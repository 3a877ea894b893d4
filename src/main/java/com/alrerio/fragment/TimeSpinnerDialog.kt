/*
 * Shows a time picker layout in an alert dialog. Pressing OK copies the picker's hour and minute
 * into fields, and setTime formats them as 12-hour text, reports the 24-hour values to the host,
 * writes the text into the target view and closes. The binding lives from onCreateDialog until
 * onDestroyView.
 */
package com.alrerio.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alrerio.databinding.TimeSpinnerDialogBinding
import com.alrerio.reminder.SetReminder

/**
 * A fragment needs a public no-argument constructor so the system can re-create it, and the
 * secondary constructor below builds on it.
 */
class TimeSpinnerDialog() : DialogFragment() {

    // The text view is kept by its id, so a dialog the system re-creates writes to the new host's view.
    constructor(textView: TextView, activity: Activity) : this() {
        arguments = bundleOf("textId" to textView.id)
    }

    /**
     * The view is looked up on every access, so the dialog must be attached and the host layout
     * must contain a view with that id.
     */
    val textView: TextView get() = requireActivity().findViewById(requireArguments().getInt("textId"))
    val activity: Activity get() = requireActivity()

    private var _binding: TimeSpinnerDialogBinding? = null
    /**
     * Throws if used before onCreateDialog or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both hold the last confirmed picker values and stay 0 until OK is pressed.
     */
    var hour = 0
    var minutes = 0

    @SuppressLint("ResourceAsColor")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = TimeSpinnerDialogBinding.inflate(LayoutInflater.from(context))
        binding.selectTimeDialogOkayButton.setOnClickListener {

            hour = binding.timePicker1.hour
            minutes = binding.timePicker1.minute
            setTime()
        }
        binding.selectTimeDialogCancelButton.setOnClickListener {
            dismiss()
            childFragmentManager.popBackStack()
        }
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root).create()
    }

    @SuppressLint("SetTextI18n")
    fun setTime() {

        var timeOfReminder: String
        var am = ""
        // Hour 9 gives "9" am, 12 gives "12" pm and 14 gives "2" pm.
        when {
            hour < 12 -> {
                am = "am"
                timeOfReminder = hour.toString()
            }
            hour > 12 -> {
                am = "pm"
                timeOfReminder = (hour - 12).toString()
            }
            else -> {

                am = "pm"
                timeOfReminder = hour.toString()

            }
        }
        (activity as SetReminder).setTime(hour, minutes)

        // A single-digit hour gets a leading zero, so 14:05 becomes "02:05 pm".
        timeOfReminder = if (timeOfReminder.toInt() < 10)
            "0$timeOfReminder"
        else
            timeOfReminder

        textView.text = "$timeOfReminder:${if (minutes < 10) "0$minutes" else minutes} $am"

        // The dialog closes only after the text has been written.
        dismiss()
        childFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the dialog's views.
        _binding = null
    }

}
