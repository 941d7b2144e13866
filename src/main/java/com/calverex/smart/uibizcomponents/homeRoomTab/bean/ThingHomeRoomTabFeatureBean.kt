package com.calverex.smart.uibizcomponents.homeRoomTab.bean

/**
 * The room tabs' features: whether the frame (the mask behind the tabs, drawn with the corner
 * [radiuses], in px, in the theme's card colour unless [frameColorUseMask]) and the tab line take
 * the theme's colours, the tab line's side margin (px), and the sub-component [key] of the action icon.
 */
class ThingHomeRoomTabFeatureBean {
    var frameBgColorCustomized: Boolean = false
    var lineBgColorCustomized: Boolean = false
    var lineSelectedColorCustomized: Boolean = false
    var lineMarginHorizontal: Double = 0.0
    var key: String? = null
    var radiuses: FloatArray? = null
    var frameColorUseMask: Boolean = false
}
