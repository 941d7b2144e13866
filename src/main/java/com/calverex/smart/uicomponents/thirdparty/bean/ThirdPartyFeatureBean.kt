package com.calverex.smart.uicomponents.thirdparty.bean

import android.content.Context
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils

/**
 * The configured look of the third-party entry: its icon font, its side padding and the space above
 * it, as size expressions (theme tokens such as "P4", or plain dp).
 */
open class ThirdPartyFeatureBean : FeatureBaseBean() {
    var iconfontStyle: String? = null
    var padding = "16"
    var sectionSpace = "12"

    fun getPadding(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(padding)

    fun getSectionSpace(context: Context) = UIBizComponentUtils.calculateDimenExpressionPixel(sectionSpace)
}
