// Stand-in for RecordView's RecordView, RecordButton and their listeners: holding the button records,
// releasing finishes (or reports under a second), sliding left past the cancel bounds cancels.
package com.devlomi.record_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

interface OnRecordListener {
    fun onStart()
    fun onCancel()
    fun onFinish(recordTime: Long, limitReached: Boolean)
    fun onLessThanSecond()
}

fun interface OnBasketAnimationEnd { fun onAnimationEnd() }

fun interface RecordPermissionHandler { fun isPermissionGranted(): Boolean }

class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var listener: OnRecordListener? = null
    private var basketEnd: OnBasketAnimationEnd? = null
    private var permission: RecordPermissionHandler? = null
    private var cancelBounds = 8f
    private var lessThanSecondAllowed = false
    private var startedAt = 0L
    private var downX = 0f
    private var recording = false

    fun setOnRecordListener(l: OnRecordListener) { listener = l }
    fun setOnBasketAnimationEndListener(l: OnBasketAnimationEnd) { basketEnd = l }
    fun setRecordPermissionHandler(h: RecordPermissionHandler) { permission = h }
    fun setCancelBounds(dp: Float) { cancelBounds = dp }
    fun setLessThanSecondAllowed(allowed: Boolean) { lessThanSecondAllowed = allowed }
    /**
     * Ignored here; the library plays sounds on recording start and end when sound is enabled.
     */
    fun setSoundEnabled(enabled: Boolean) {}
    fun setSlideToCancelText(text: String) { setText("‹ $text") }
    fun setSmallMicColor(color: Int) {
        val d = (12 * resources.displayMetrics.density).toInt()
        setCompoundDrawablesRelative(ShapeDrawable(OvalShape()).apply { paint.color = color; setBounds(0, 0, d, d) }, null, null, null)
    }

    internal fun onButtonTouch(button: RecordButton, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (permission?.isPermissionGranted() != false) {
                recording = true
                downX = e.rawX
                startedAt = SystemClock.elapsedRealtime()
                listener?.onStart()
            }
            MotionEvent.ACTION_MOVE -> if (recording && downX - e.rawX > button.width + cancelBounds * resources.displayMetrics.density) {
                recording = false
                listener?.onCancel()
                // Called at once in this stub; the library calls it only after its basket
                // animation finishes.
                basketEnd?.onAnimationEnd()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (recording) {
                recording = false
                val time = SystemClock.elapsedRealtime() - startedAt
                if (time < 1000 && !lessThanSecondAllowed) listener?.onLessThanSecond() else listener?.onFinish(time, false)
            }
        }
    }
}

class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var recordView: RecordView? = null

    fun setRecordView(view: RecordView) { recordView = view }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        recordView?.onButtonTouch(this, e) ?: return super.onTouchEvent(e)
        return true
    }
}
