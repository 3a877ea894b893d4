// Stand-in for IndicatorSeekBar: a SeekBar (0..100) whose changes reach an OnSeekChangeListener as SeekParams.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val bar = SeekBar(context).also { addView(it, LayoutParams(-1, -2)) }

    var progress: Float
        get() = bar.progress.toFloat()
        set(value) { bar.progress = value.roundToInt() }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener) = bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(s: SeekBar, progress: Int, fromUser: Boolean) = listener.onSeeking(SeekParams(progress))
        override fun onStartTrackingTouch(s: SeekBar) = listener.onStartTrackingTouch(this@IndicatorSeekBar)
        override fun onStopTrackingTouch(s: SeekBar) = listener.onStopTrackingTouch(this@IndicatorSeekBar)
    })
}

/**
 * The library's SeekParams also carries fromUser, progressFloat, seekBar, thumbPosition and
 * tickText; only progress exists here.
 */
class SeekParams(@JvmField val progress: Int)

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
