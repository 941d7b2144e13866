/*
 * Converts dp sizes to pixels with the system display density and reports a context's screen width
 * and height, or null without a context.
 */
package com.calverex.smart.camera.uiview.utils

import android.content.Context
import android.content.res.Resources

object DensityUtil {
    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5, plus 0.5 truncates to 28.
     */
    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    /** The width and height of the screen. */
    @JvmStatic
    fun getAreaSize(context: Context?): IntArray? =
        context?.resources?.displayMetrics?.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
