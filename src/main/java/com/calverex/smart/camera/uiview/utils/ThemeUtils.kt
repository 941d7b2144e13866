package com.calverex.smart.camera.uiview.utils

import android.content.Context
import android.util.TypedValue

object ThemeUtils {
    /** The value the context's theme gives [attr], or null where the theme has none. */
    @JvmStatic
    fun getTypedValueByAttribute(context: Context, attr: Int): TypedValue? =
        TypedValue().takeIf { context.theme.resolveAttribute(attr, it, true) }
}
