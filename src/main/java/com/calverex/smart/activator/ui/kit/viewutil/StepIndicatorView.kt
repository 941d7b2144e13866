/*
 * Draws a row of dots centred in the view, one per step, with the selected index in the theme's
 * main colour and the rest in a neutral shade; with fewer than two steps the view hides itself.
 */
package com.calverex.smart.activator.ui.kit.viewutil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.theme.ThingTheme

/**
 * One dot per guide step, the current one in the theme colour.
 */
class StepIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private var stepCount = 0
    private var selectedIndex = 0

    fun setCount(count: Int) {
        stepCount = count
        visibility = if (count > 1) VISIBLE else GONE
        invalidate()
    }

    fun setSelected(index: Int) {
        selectedIndex = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        // The dots sit 4 radii apart, so with radius 6 three dots on a 300 px view start at (300 -
        // 48) / 2 = 126.
        val start = (width - step * (stepCount - 1)) / 2
        for (i in 0 until stepCount) {
            paint.color = if (i == selectedIndex) ThingTheme.m1 else ThingTheme.B1().n5
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
