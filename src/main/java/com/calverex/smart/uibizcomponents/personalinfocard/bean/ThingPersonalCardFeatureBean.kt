package com.calverex.smart.uibizcomponents.personalinfocard.bean

import android.content.Context
import android.graphics.Color
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean

/**
 * The configured look of a personal centre row, and of the grid of rows (sizes in dp): the side
 * padding, the space between sections and between rows (on a pad its own), a row's least width, and
 * its background colour.
 */
open class ThingPersonalCardFeatureBean : FeatureBaseBean() {
    var iconfontStyle: String? = null
    var padding = 16f
    var sectionSpace = 12f
    var itemSpace = 0f
    var padItemSpace = 12f
    var minWidth = 320
    var padMinWidth = 320
    var backgroundColor = Color.WHITE

    private fun px(context: Context, dp: Float) = dp * context.resources.displayMetrics.density

    fun getPadding(context: Context) = px(context, padding)
    fun getSectionSpace(context: Context) = px(context, sectionSpace)
    fun getItemSpace(context: Context) = px(context, itemSpace)
    fun getPadItemSpace(context: Context) = px(context, padItemSpace)
    fun getMinWidth(context: Context) = px(context, minWidth.toFloat()).toInt()
    fun getPadMinWidth(context: Context) = px(context, padMinWidth.toFloat()).toInt()
}
