/*
 * Draws three fading rings that grow from the view's centre while a looping animator runs. The
 * animator moves a fraction from 0 to 1 every two seconds and asks for a redraw on each step.
 * onDraw spaces the rings a third of a cycle apart, so one ring starts as another reaches the
 * edge. Start and stop are the only controls, and a stopped view draws nothing.
 */
package com.calverex.smart.activator.ui.kit.viewutil

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.theme.ThingTheme

/**
 * Rings spreading from the centre while a search runs.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    val isRippling: Boolean get() = animator.isStarted

    fun startRippleAnimation() {
        if (!animator.isStarted) animator.start()
    }

    fun stopRippleAnimation() {
        animator.cancel()
        fraction = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!animator.isStarted) return
        val max = minOf(width, height) / 2f
        for (ring in 0 until 3) {
            // With fraction 0.8 the rings sit at 0.8, 0.133 and 0.467 of the radius, and each
            // grows fainter the larger it is.
            val f = (fraction + ring / 3f) % 1f
            paint.color = ThingTheme.m1
            paint.alpha = ((1 - f) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * f, paint)
        }
    }
}
