package com.calverex.smart.scene.business.util

import com.calverex.stencil.utils.PadUtil

/** Whether the scene screens lay out for a tablet. */
object PadWrapperUtil {
    fun isPadMode(): Boolean = PadUtil.isPad()
}
