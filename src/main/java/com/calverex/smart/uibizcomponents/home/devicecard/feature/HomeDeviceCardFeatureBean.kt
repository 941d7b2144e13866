package com.calverex.smart.uibizcomponents.home.devicecard.feature

/** A device card's features in the UI configuration: the icon font of its icons. */
open class HomeDeviceCardFeatureBean {
    var iconfontStyle: String? = null
}

/** The grid (small) device card's features: also its least width, in dp (0: none). */
class HomeDeviceGridCardFeatureBean : HomeDeviceCardFeatureBean() {
    var minWidth: Int = 0
}
