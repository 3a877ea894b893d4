/*
 * Shows a cancellable dialog with a target text, a play/pause stopwatch and a mark-done button
 * whose label follows the status. The play button toggles the stopwatch through startRunning and
 * stopRunning, which share the timerStarted flag with the dismiss listener, so a running stopwatch
 * is stopped when the dialog closes. The mark-done button closes the dialog and then runs the
 * optional click listener. The layout is inflated at construction, and show and both timer methods
 * need the activity to still be reachable.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.alrerio.R
import com.alrerio.databinding.DialogActivityBinding
import java.lang.ref.WeakReference
import timerx.Stopwatch
import timerx.StopwatchBuilder

/** Dialog showing an activity target with a stopwatch and a mark-done button */
class DialogActivity(val activity: WeakReference<Activity>, val title: String = "", val dialogType: String = "", val status : String? = null, val target : String? = null, private val onActionClick: View.OnClickListener? = null) {

  private val dialogBinding: DialogActivityBinding? =
    activity.get()?.let { DialogActivityBinding.inflate(it.layoutInflater) }
  var dialog: Dialog? = null
  /**
   * Assigned only in startRunning, so stopRunning must not run before the first start.
   */
  lateinit var stopwatch : Stopwatch

  var timerStarted = false;
  var isRunning = false;

  fun show() {
    val context = activity.get()
    val dialog = Dialog(context!!)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    // Checking timerStarted keeps stop from touching a stopwatch that was never built.
    dialog.setOnDismissListener {
      if (timerStarted) stopRunning()
    }
    dialog.setContentView(dialogBinding!!.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    this.dialog = dialog
    activity.get()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogBinding.let {
      it.targetText.text = "Target: $target"

    }
    dialogBinding?.markDoneCoachMessageButton?.setOnClickListener {
      this.dialog?.dismiss()
      onActionClick?.onClick(it)
    }

    // A set timerStarted means the stopwatch runs, so a press pauses it; otherwise it starts.
    dialogBinding?.playButtonRunCard?.setOnClickListener {
      if (timerStarted){
        timerStarted = true
        stopRunning()
      }
      else{
        timerStarted = false
        startRunning()
      }
    }


    // Only the exact status "open" shows "Mark Done"; any other value, null included, shows
    // "Marked".
    if(status=="open"){
      dialogBinding?.markDoneCoachMessageButton?.let {
        it.text = "Mark Done"
      }
    }
    else{
      dialogBinding?.markDoneCoachMessageButton?.let {
        it.text = "Marked"
      }
    }

    this.dialog?.show()
  }

  fun dismiss() {
    dialog?.dismiss()
  }

  private fun startRunning() {
    timerStarted = true
    dialogBinding!!.playButtonRunCard.background = ContextCompat.getDrawable(activity.get()!!, R.drawable.ic_pause_button_blue)

    // Each start builds a new stopwatch whose ticks write the formatted time into the timer text.
    stopwatch = StopwatchBuilder()
      .startFormat("HH:MM:SS")
      .onTick{time ->
        dialogBinding.timerRunCardText.text = time
      }
      .build()
    stopwatch.start()

  }

  fun stopRunning(){
    timerStarted = false
    dialogBinding!!.playButtonRunCard.background = ContextCompat.getDrawable(activity.get()!!,
      R.drawable.ic_play_button_blue)
    stopwatch.stop()
  }



}
