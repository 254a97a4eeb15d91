/*
 * Draws one circular arc whose sweep is progress divided by progressMax of a full turn. Each draw
 * recomputes the stroke cap and the oval from the current size. setProgressWithAnimation stores
 * the value and asks for a redraw.
 */
package com.alletec.player.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows progress out of progressMax, drawn clockwise from startAngle.
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progress = 0f
    var progressMax = 100f
    var roundBorder = false
    var startAngle = 270f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private val bounds = RectF()

    fun setProgressWithAnimation(progress: Float, duration: Long? = null) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeCap = if (roundBorder) Paint.Cap.ROUND else Paint.Cap.BUTT
        // Insets the oval by the full stroke width on every side, so the 6-pixel stroke, which is
        // centred on the path, stays inside the view.
        bounds.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        // Example: progress 25 of 100 gives a sweep of 90 degrees. Android measures angles
        // clockwise from three o'clock, so a startAngle of 270 draws the arc from twelve o'clock
        // to three.
        canvas.drawArc(bounds, startAngle, 360f * progress / progressMax, false, paint)
    }
}
