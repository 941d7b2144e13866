package com.calverex.smart.uicomponents.scenerecommendtab.bean

/** The configured look of a recommended scene. */
open class ThingSceneRecommendTabFeatureBean {
    var iconfontStyle: String? = null
}
