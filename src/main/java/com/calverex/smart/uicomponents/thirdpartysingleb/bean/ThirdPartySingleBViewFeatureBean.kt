package com.calverex.smart.uicomponents.thirdpartysingleb.bean

import android.content.Context
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

/**
 * The configured look of the single third-party tile: its icon font, and its spacing as size
 * expressions (theme tokens such as "P2+IC3", or plain dp).
 */
open class ThirdPartySingleBViewFeatureBean : FeatureBaseBean() {
    var iconfontStyle: String? = null
    var topMargin = "0"
    var padding = "12"

    fun getTopMargin(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(topMargin)

    fun getPadding(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(padding)
}
