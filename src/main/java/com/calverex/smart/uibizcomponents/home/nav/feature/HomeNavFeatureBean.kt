package com.calverex.smart.uibizcomponents.home.nav.feature

/** The configured look of the home nav: its icon font. */
open class HomeNavFeatureBean {
    var iconfontStyle: String? = null
}
