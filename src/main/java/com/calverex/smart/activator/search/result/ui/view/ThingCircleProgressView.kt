/*
 * Draws a light-grey ring as the track, then an arc over it from twelve o'clock sweeping
 * progress/1000 of a turn. Setting progress does not redraw, so call refresh after it.
 */
package com.calverex.smart.activator.search.result.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise as [progress] goes from 0 to 1000. */
class ThingCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.dp()
    }
    private val oval = RectF()

    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        // The stroke straddles its path, so insetting by half its width keeps the whole ring
        // inside the view.
        oval.set(half, half, width - half, height - half)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.rgb(0xFF, 0x59, 0x2A)
        // Example: progress 250 sweeps 90 degrees, from the top to three o'clock. Values outside
        // 0..1000 are clamped.
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0f, 1000f) / 1000f, false, paint)
    }
}
