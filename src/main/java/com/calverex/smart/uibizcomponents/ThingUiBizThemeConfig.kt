package com.calverex.smart.uibizcomponents

import android.view.View
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.api.IUiBizBase

/** Gives home UI components the theme's card colour unless they set their own background. */
object ThingUiBizThemeConfig {
    @JvmStatic
    fun themeBind(component: IUiBizBase) {
        val view = component as? View ?: return
        if (view.background == null) view.setBackgroundColor(ThingTheme.b3)
    }
}
