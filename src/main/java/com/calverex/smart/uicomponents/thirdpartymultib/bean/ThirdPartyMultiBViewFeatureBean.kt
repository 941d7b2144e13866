package com.calverex.smart.uicomponents.thirdpartymultib.bean

import android.content.Context
import com.calverex.smart.ThingThemeUtil

/** The configured size and spacing of a third-party tile in a row of several, in dp. */
open class ThirdPartyMultiBViewFeatureBean {
    var topMargin: Float = 0f
    var padding: Float = 12f
    var minWidth: Float = 104f
    var padMinWidth: Float = 160f

    fun getTopMargin(context: Context) = ThingThemeUtil.dp2px(context, topMargin).toFloat()

    fun getPadding(context: Context) = ThingThemeUtil.dp2px(context, padding).toFloat()

    fun getMinWidth(context: Context) = ThingThemeUtil.dp2px(context, minWidth).toFloat()

    fun getPadMinWidth(context: Context) = ThingThemeUtil.dp2px(context, padMinWidth).toFloat()
}
