/*
 * Shows a non-cancellable date picker capped at the current time and, on OK, copies the picked
 * day, month and year into its fields, passes them to the host activity through SetDate and writes
 * a short date into a text view of the host. The target view travels only as its id in the
 * arguments, so the dialog must be created through the two-argument constructor, and the view is
 * looked up again on each access.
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
import com.alrerio.databinding.DateSpinnerDialogBinding

class DateSpinnerDialog() : DialogFragment() {

  // The text view is kept by its id, so a dialog the system re-creates writes to the new host's view.
  constructor(view: TextView, act: Activity) : this() {
    arguments = bundleOf("textId" to view.id)
  }

  private var _binding: DateSpinnerDialogBinding? = null
  val text: TextView get() = requireActivity().findViewById(requireArguments().getInt("textId"))
  val activity: Activity get() = requireActivity()



  /**
   * Indexed by DatePicker's month, which runs 0 to 11, so index 2 gives "Mar".
   */
  var monthName = arrayOf("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")

  var dayOfMonth = 0
  var month = 0
  var year = 0



  private val binding get()= _binding!!

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    _binding = DateSpinnerDialogBinding.inflate(LayoutInflater.from(context))



    binding.selectDateDialogOkayButton.setOnClickListener{
      dayOfMonth = binding.datePicker1.dayOfMonth
      month = binding.datePicker1.month
      year = binding.datePicker1.year


      setDate()

    }

    isCancelable = false

    // Dates after the current moment cannot be picked.
    binding.datePicker1.maxDate = System.currentTimeMillis()

    binding.selectDateDialogCancelButton.setOnClickListener {

      dismiss()
      childFragmentManager.popBackStack()
    }


    return AlertDialog.Builder(requireActivity())
      .setView(binding.root)
      .create()
  }

  fun setDate(){
    // The host must implement SetDate, or this cast throws ClassCastException.
    val _act =  activity as SetDate
    _act.setDate(dayOfMonth,month,year)
    // Day 5 with month index 2 is shown as "5 Mar" followed by the year.
    text.text = "$dayOfMonth ${monthName[month]} $year"
    dismiss()
    childFragmentManager.popBackStack()

  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

}
