/*
 * Sets an image and spins it without end around its own centre at a steady speed.
 */
package com.calverex.smart.activator.search.result.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/** The image of the current pairing step, turning. */
class ProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setImageAndStart(resId: Int) {
        setImageResource(resId)
        // A pivot of 0.5 relative to self is the view's centre. One full turn takes 2000 ms, so
        // 180° per second, and the linear interpolator keeps the speed constant.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }
}
