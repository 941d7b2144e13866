package com.calverex.smart.uibizcomponents

import android.view.View
import com.calverex.smart.theme.ThingTheme

/** Gives home UI components the theme's card colour unless they set their own background. */
object ThingUiBizThemeConfig {
    @JvmStatic
    fun themeBind(view: View) {
        if (view.background == null) view.setBackgroundColor(ThingTheme.b3)
    }
}
