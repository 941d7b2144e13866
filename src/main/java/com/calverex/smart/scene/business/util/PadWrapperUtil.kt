package com.calverex.smart.scene.business.util

import android.app.Activity
import com.calverex.stencil.utils.PadUtil

/** Whether the scene screens lay out for a tablet. */
object PadWrapperUtil {
    fun isPadMode(): Boolean = PadUtil.isPad()

    /** Width and height of a popup on a tablet. */
    fun getPadPopupSizeSpec(activity: Activity): IntArray = PadUtil.getPadPopupSizeSpec(activity)
}
