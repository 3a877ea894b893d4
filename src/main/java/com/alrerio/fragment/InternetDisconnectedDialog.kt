/*
 * Keeps at most one global AlertDialog that tells the user the internet is unavailable. The
 * message is centered, and the dialog cannot be cancelled by back press or an outside touch.
 */
package com.alrerio.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alrerio.R

object InternetDisconnectedDialog {
    /**
     * Each showDialog call dismisses an earlier dialog before replacing this reference.
     * dismissDialog only reaches the latest one.
     */
    var dialog: AlertDialog? = null

    fun showDialog(context: Context?, onClickListener: DialogInterface.OnClickListener?) {

        dismissDialog()
        // context must be non-null, or the assertion throws.
        dialog = AlertDialog.Builder(context!!)
            .create()
        dialog!!.also {
            it.setTitle("Error!")
            it.setMessage(context.getString(R.string.internet_connected_not_available))
            it.setCancelable(false)
            it.show()

            // The message view exists only after show() has built the dialog's layout, so this
            // lookup must come after show().
            val textView = it.findViewById<TextView>(android.R.id.message)!!
            textView.gravity = Gravity.CENTER
        }
    }

    fun dismissDialog() {
        dialog?.let {
            // Checking isShowing means a call with nothing on screen does nothing.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
