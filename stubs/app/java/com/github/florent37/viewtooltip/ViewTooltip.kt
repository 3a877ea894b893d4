// Stand-in for ViewTooltip: a rounded, coloured text popup beside a view, hidden on click or after a delay.
package com.github.florent37.viewtooltip

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

class ViewTooltip private constructor(private val anchor: View) {
    /**
     * Only TOP and BOTTOM here; the library's Position also has LEFT and RIGHT.
     */
    enum class Position { TOP, BOTTOM }

    private val text = TextView(anchor.context)
    private val shape = GradientDrawable().also { text.background = it }
    private val popup = PopupWindow(text, -2, -2)
    private var position = Position.BOTTOM
    private var hideAfter = 0L

    fun autoHide(on: Boolean, millis: Long) = apply { hideAfter = if (on) millis else 0 }
    fun corner(radius: Int) = apply { shape.cornerRadius = radius.toFloat() }
    fun padding(left: Int, top: Int, right: Int, bottom: Int) = apply { text.setPadding(left, top, right, bottom) }
    fun clickToHide(on: Boolean) = apply { text.setOnClickListener(if (on) View.OnClickListener { popup.dismiss() } else null) }
    fun color(color: Int) = apply { shape.setColor(color) }
    fun position(position: Position) = apply { this.position = position }
    fun text(text: String) = apply { this.text.text = text }

    fun show() = apply {
        text.measure(0, 0)
        val y = if (position == Position.TOP) -anchor.height - text.measuredHeight else 0
        popup.showAsDropDown(anchor, (anchor.width - text.measuredWidth) / 2, y)
        if (hideAfter > 0) anchor.postDelayed({ popup.dismiss() }, hideAfter)
    }

    companion object {
        @JvmStatic
        fun on(activity: Activity, view: View) = ViewTooltip(view)
    }
}
