// Stand-in for the smart-home UI kit's helper that puts tinted compound drawables on a text view.
package com.calverex.smart.uispecs.component.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

object TextViewDrawableShader {
    /** Sets the start, top, end and bottom drawables, each tinted with [tint]. */
    @JvmStatic
    fun setDrawable(textView: TextView, drawables: Array<Drawable?>, tint: ColorStateList) {
        val tinted = drawables.map { d ->
            d?.let { DrawableCompat.wrap(it.mutate()).apply { DrawableCompat.setTintList(this, tint) } }
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted[0], tinted[1], tinted[2], tinted[3])
    }
}
