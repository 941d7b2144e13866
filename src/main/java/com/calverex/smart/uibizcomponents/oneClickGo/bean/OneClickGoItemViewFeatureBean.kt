package com.calverex.smart.uibizcomponents.oneClickGo.bean

import android.content.Context
import com.calverex.smart.ThingThemeUtil

/**
 * The configured look of a tap-to-run card: its icon font, minimal width and margins (dp), and
 * its icon colour style (1: coloured icons, which keep the card opaque in dark mode).
 */
open class OneClickGoItemViewFeatureBean {
    var iconfontStyle: String? = null
    var minWidth: Float = 0f
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
    var iconColorStyle: Int = 0

    fun getMinWidth(context: Context) = ThingThemeUtil.dp2px(context, minWidth)
}
