package com.calverex.smart.uicomponents.thirdpartysingleb.bean

import android.content.Context
import com.calverex.smart.ThingThemeUtil

/** The configured spacing of the single third-party tile, in dp. */
open class ThirdPartySingleBViewFeatureBean {
    var topMargin: Float = 0f
    var padding: Float = 12f

    fun getTopMargin(context: Context) = ThingThemeUtil.dp2px(context, topMargin).toFloat()

    fun getPadding(context: Context) = ThingThemeUtil.dp2px(context, padding).toFloat()
}
