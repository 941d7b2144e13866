package com.calverex.smart.uibizcomponents.home.nav.feature

/** The configured look of the scene nav: its icon font. */
open class SceneNavFeatureBean {
    var iconfontStyle: String? = null
}
