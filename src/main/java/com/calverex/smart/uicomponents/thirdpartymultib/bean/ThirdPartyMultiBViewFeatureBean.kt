package com.calverex.smart.uicomponents.thirdpartymultib.bean

import android.content.Context
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

/**
 * The configured look of a third-party tile in a row of several: its icon font, and its sizes and
 * spacing as size expressions (theme tokens such as "P2+IC3", or plain dp).
 */
open class ThirdPartyMultiBViewFeatureBean : FeatureBaseBean() {
    var iconfontStyle: String? = null
    var topMargin = "0"
    var padding = "12"
    var itemSpace = "0"
    var minWidth = "104"
    var padMinWidth = "160"

    fun getTopMargin(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(topMargin)

    fun getPadding(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(padding)

    fun getItemSpace(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(itemSpace)

    fun getMinWidth(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(minWidth)

    fun getPadMinWidth(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(padMinWidth)
}
