package com.calverex.smart.theme.util

import com.calverex.smart.api.MicroContext

object AppUtil {
    /** A tablet: a screen of at least 600 dp on its short side. */
    @JvmStatic
    fun isPad(): Boolean =
        MicroContext.getApplication().resources.configuration.smallestScreenWidthDp >= 600
}
