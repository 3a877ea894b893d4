/*
 * Builds a plain Dialog from a view binding that is inflated once, when the object is constructed,
 * against the weakly held activity. It fills that dialog either as a coach message with a profile
 * photo or as HTML text with a habit image. show() creates the Dialog, stores it in dialog, wires
 * the button, fills the views and only then shows it. dismiss() and the button both close the
 * stored dialog.
 */
package com.alrerio.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.alrerio.databinding.DialogCoachMessageBinding
import com.bumptech.glide.Glide
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import java.lang.ref.WeakReference

class DialogCoachMessage(
    val activity: WeakReference<Activity>,
    val title: String = "",
    val isCoachMessage: Boolean = true,
    val coachProfileImage: String? = null,
    val status: String? = null,
    private val onActionClick: View.OnClickListener? = null
) {

    var dialog: Dialog? = null

    /**
     * Null when the activity was already gone at construction. show() requires it to be non-null
     * and fails at the assertion on root otherwise.
     */
    private val dialogBinding = activity.get()?.let { DialogCoachMessageBinding.inflate(it.layoutInflater) }

    fun show() {
        Dialog(activity.get()!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogBinding?.root!!)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stored so that the button listener and dismiss() can close this same dialog later.
            dialog = this
        }
        activity.get()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding?.apply {
            // The dialog is closed before the caller's listener runs, and the listener receives
            // the clicked button as its view.
            markDoneCoachMessageButton.setOnClickListener {
                dialog?.dismiss()
                onActionClick?.onClick(it)
            }

            // Coach messages show title as plain text. Otherwise title is parsed as HTML, and
            // image tags are resolved through HtmlResImageGetter using the text view's context.
            if (isCoachMessage) {
                coachMessage.text = title

                // A null or empty URL skips loading, so imgProfile keeps whatever the layout gives
                // it.
                if (coachProfileImage?.isNotEmpty() == true) {
                    try {
                        Glide.with(activity.get()!!)
                            .load(coachProfileImage)
                            .into(imgProfile)
                    } catch (e: Exception) {
                        // a failed profile image load leaves the placeholder in place
                    }
                }

                imgProfile.visibility = View.VISIBLE
                habitImage.visibility = View.GONE
            } else {
                val formatter = HtmlFormatterBuilder().setHtml(title)

                coachMessage.text = HtmlFormatter.formatHtml(
                    formatter.setImageGetter(
                        HtmlResImageGetter(coachMessage.context)
                    )
                )

                imgProfile.visibility = View.GONE
                habitImage.visibility = View.VISIBLE
            }
            // Only the exact string "open" shows Mark Done. Null or any other status, for example
            // "closed", shows Marked.
            if (status == "open") {
                markDoneCoachMessageButton.text = "Mark Done"
            } else {
                markDoneCoachMessageButton.text = "Marked"
            }
            dialog?.show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
