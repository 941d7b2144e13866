package com.calverex.smart.uicomponents.thirdparty.bean

/** The configured look of the third-party entry. */
open class ThirdPartyFeatureBean {
    var iconfontStyle: String? = null
}
