/*
 * Shows a non-cancellable, untitled dialog with a message and one positive button on a transparent
 * background, running the optional click listener after the dialog closes. The layout is inflated
 * when the object is built, and show needs the activity to still be reachable through the weak
 * reference.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.alrerio.databinding.DialogDefaultBinding
import java.lang.ref.WeakReference

/** Default Dialog With Ok Button and title */
class DefaultDialog(
  val activity: WeakReference<Activity>,
  val message: String = "",
  private val onActionClick: View.OnClickListener? = null,
) {

  /**
   * Null when the activity was already collected; show then throws on its non-null assertions.
   */
  private val dialogBinding: DialogDefaultBinding? =
    activity.get()?.let { DialogDefaultBinding.inflate(it.layoutInflater) }
  var dialog: Dialog? = null

  fun show() {
    val context = activity.get()
    val dialog = Dialog(context!!)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.setContentView(dialogBinding!!.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    this.dialog = dialog
    // The host activity's window background is made transparent as well.
    activity.get()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogBinding?.tvTitle.let {
      it?.text = this.message
    }
    dialogBinding?.btnPositive?.setOnClickListener {
      // The dialog is dismissed before the callback runs, so the callback sees it closed.
      this.dialog?.dismiss()
      onActionClick?.onClick(it)
    }
    this.dialog?.show()
  }

  fun dismiss() {
    dialog?.dismiss()
  }

}
