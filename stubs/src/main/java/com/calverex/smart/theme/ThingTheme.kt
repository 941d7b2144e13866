// Stand-in for the platform's theme access (ThingTheme): the palette is the app's colour resources
// thing_theme_color_<m1-m5|b1-b6>[_n1-n8]; lightness, grey and pressed shades are computed. Size
// tokens, in dp, follow this stand-in's own scale: P<n> spacing is 4n, I<n> and IC<n> icons are
// 8(n+1), and "@Corner(<f><token>)" is f times the token.
package com.calverex.smart.theme

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.calverex.smart.api.MicroContext
import com.calverex.smart.theme.config.type.DimenType

object ThingTheme {

    /** The shades n1-n8 of text and lines on one theme colour. */
    class Palette internal constructor(private val key: String) {
        val n1: Int get() = color("${key}_n1")
        val n2: Int get() = color("${key}_n2")
        val n3: Int get() = color("${key}_n3")
        val n4: Int get() = color("${key}_n4")
        val n5: Int get() = color("${key}_n5")
        val n6: Int get() = color("${key}_n6")
        val n7: Int get() = color("${key}_n7")
        val n8: Int get() = color("${key}_n8")
    }

    private fun color(name: String): Int {
        val app = MicroContext.getApplication()
        val id = app.resources.getIdentifier("thing_theme_color_$name", "color", app.packageName)
        return ContextCompat.getColor(app, id)
    }

    /** The app's light or dark mode: 1 dark, 2 light, 3 following the system. */
    @JvmStatic
    var appUiMode: Int = 2

    val m1: Int get() = color("m1")
    val m2: Int get() = color("m2")
    val m3: Int get() = color("m3")
    val m4: Int get() = color("m4")
    val m5: Int get() = color("m5")
    val b1: Int get() = color("b1")
    val b2: Int get() = color("b2")
    val b3: Int get() = color("b3")
    val b4: Int get() = color("b4")
    val b5: Int get() = color("b5")
    val b6: Int get() = color("b6")

    fun M1() = Palette("m1")
    fun M2() = Palette("m2")
    fun M3() = Palette("m3")
    fun M4() = Palette("m4")
    fun B1() = Palette("b1")
    fun B2() = Palette("b2")
    fun B3() = Palette("b3")
    fun B4() = Palette("b4")

    @JvmStatic
    fun getDimen(token: String): Float {
        val corner = Regex("""@Corner\((\d+(?:\.\d+)?)([A-Z]+\d+)\)""").matchEntire(token)
        if (corner != null) {
            return corner.groupValues[1].toFloat() * getDimen(corner.groupValues[2])
        }
        val size = Regex("""([A-Z]+)(\d+)""").matchEntire(token)
            ?: throw IllegalArgumentException("unknown size token $token")
        val n = size.groupValues[2].toInt()
        return when (size.groupValues[1]) {
            "P" -> 4f * n
            "I", "IC" -> 8f * (n + 1)
            else -> throw IllegalArgumentException("unknown size token $token")
        }
    }

    /** The theme's unit corner radius (12dp), in px. */
    @JvmStatic
    fun getRU(): Float = 12f * android.content.res.Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getDimen(type: DimenType): Float = getDimen(type.name)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun isLightColor(color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 > 0.5

    @JvmStatic
    fun isDarkColor(color: Int): Boolean = !isLightColor(color)

    /** The grey of the colour's lightness. */
    @JvmStatic
    fun greyColor(color: Int): Int {
        val grey = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)).toInt()
        return Color.argb(Color.alpha(color), grey, grey, grey)
    }

    /** The colour darkened by a fifth, for a pressed state. */
    @JvmStatic
    fun pressedColor(color: Int): Int =
        Color.argb(Color.alpha(color), Color.red(color) * 4 / 5, Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5)
}
