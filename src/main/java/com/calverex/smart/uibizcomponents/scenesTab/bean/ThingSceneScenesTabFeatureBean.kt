package com.calverex.smart.uibizcomponents.scenesTab.bean

/** The configured look of the scene tab strip: its icon font. */
open class ThingSceneScenesTabFeatureBean {
    var iconfontStyle: String? = null
}
