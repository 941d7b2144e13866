package com.calverex.smart.uibizcomponents.home.nav.feature

/**
 * The configured look of the scene nav: its icon font, its background colour (0: the page's) and
 * whether a skin restyles it (1).
 */
open class SceneNavFeatureBean {
    var iconfontStyle: String? = null
    var backgroundColor: Int = 0
    var skinSwitch: Int = 0
}
