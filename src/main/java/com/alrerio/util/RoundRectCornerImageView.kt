/*
 * Draws an ImageView's image clipped to a rectangle with rounded corners, rebuilding one reused
 * Path from the view's current size on each draw and applying it as the canvas clip.
 */
package com.alrerio.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView whose image is clipped to a rectangle with rounded corners.
 */
class RoundRectCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Ten density-independent pixels converted to pixels, so a density of 2 gives a 20 px corner
     * radius.
     */
    private val radius = 10 * resources.displayMetrics.density
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // The clip is set before super.onDraw, so the image is drawn inside the rounded shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
