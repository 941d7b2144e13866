package com.calverex.smart.theme.config.util

import android.graphics.Color

object ColorUtil {
    /** The alpha (0-255) of an ARGB colour. */
    fun alpha(color: Int) = Color.alpha(color)

    /** "#RRGGBB" or "#AARRGGBB" as a colour. */
    fun parseColor(color: String) = Color.parseColor(color)
}
