package com.calverex.smart.theme

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/**
 * The app's theme: main colours m1-m5 (theme, warning, tips, guide, selected tab), background
 * colours b1-b6 (page, navigator, card, alert, bottom bar, list cell), the text colours n1-n8
 * drawn on each of them, and the named dimensions (dp) of the design spec.
 */
object ThingTheme {
    var m1 = 0xFF1E6FFF.toInt()
    var m2 = 0xFFFF4D4F.toInt()
    var m3 = 0xFFFFA000.toInt()
    var m4 = 0xFF00B294.toInt()
    var m5 = m1
    var b1 = 0xFFF4F5F7.toInt()
    var b2 = Color.WHITE
    var b3 = Color.WHITE
    var b4 = Color.WHITE
    var b5 = Color.WHITE
    var b6 = Color.WHITE

    /** 1 dark, 2 light, 3 follow the system. */
    var appUiMode = 2

    private val dimens = mapOf(
        "P1" to 4f, "P2" to 8f, "P3" to 12f, "P4" to 16f, "P5" to 20f, "P6" to 24f,
        "I5" to 40f, "IC5" to 20f, "I7" to 56f, "RU" to 10f
    )

    /** The colours of text and lines drawn on [background]: n1 headline down to n8 mask. */
    class Palette(background: Int) {
        private val on = if (isLightColor(background)) Color.BLACK else Color.WHITE
        private fun alpha(a: Float) = ColorUtils.setAlphaComponent(on, (a * 255).toInt())
        val n1 = alpha(0.9f)
        val n2 = alpha(0.7f)
        val n3 = alpha(0.5f)
        val n4 = alpha(0.3f)
        val n5 = alpha(0.2f)
        val n6 = alpha(0.1f)
        val n7 = alpha(0.05f)
        val n8 = ColorUtils.setAlphaComponent(Color.BLACK, 0x80)
    }

    fun M1() = Palette(m1)
    fun M2() = Palette(m2)
    fun M3() = Palette(m3)
    fun M4() = Palette(m4)
    fun B1() = Palette(b1)
    fun B2() = Palette(b2)
    fun B3() = Palette(b3)
    fun B4() = Palette(b4)

    fun getColor(context: Context, resId: Int) = ContextCompat.getColor(context, resId)

    /** A named dimension, or "@Corner(kNAME)": k times the dimension NAME. Unknown names are 0. */
    fun getDimen(name: String): Float {
        val corner = Regex("@Corner\\(([0-9.]*)([A-Z0-9]+)\\)").matchEntire(name)
            ?: return dimens[name] ?: 0f
        val factor = corner.groupValues[1].toFloatOrNull() ?: 1f
        return factor * getDimen(corner.groupValues[2])
    }

    fun getRU() = getDimen("RU")

    fun isLightColor(color: Int) = ColorUtils.calculateLuminance(color) >= 0.5

    fun isDarkColor(color: Int) = !isLightColor(color)

    /** The grey that sets a control apart from [background]. */
    fun greyColor(background: Int) = ColorUtils.blendARGB(background, Color.GRAY, 0.1f)

    fun pressedColor(color: Int) = ColorUtils.blendARGB(color, Color.BLACK, 0.1f)
}
