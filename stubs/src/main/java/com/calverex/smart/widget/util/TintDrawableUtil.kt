// Stand-in for the smart-home UI kit's drawable tinting helper.
package com.calverex.smart.widget.util

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object TintDrawableUtil {
    /** The drawable in the colour; mutated first, so other drawables of its resource keep theirs. */
    fun tintDrawable(drawable: Drawable, color: Int): Drawable =
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color) }
}
