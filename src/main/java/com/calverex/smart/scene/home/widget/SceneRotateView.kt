/*
 * Spins the image endlessly around its centre at an even speed, one full turn per second, until
 * stopAnim clears the animation.
 */
package com.calverex.smart.scene.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/** The turning mark of an action that waits for its delay. */
class SceneRotateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun startAnim() {
        // Pivots of 0.5 relative to the view put the axis at its centre, whatever its size.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stopAnim() = clearAnimation()
}
