package com.calverex.smart.uibizcomponents.personalinfocard.bean

/** The configured look of a personal centre row. */
open class ThingPersonalCardFeatureBean {
    var iconfontStyle: String? = null
}
