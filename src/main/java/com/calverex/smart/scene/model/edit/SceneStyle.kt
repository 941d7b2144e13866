package com.calverex.smart.scene.model.edit

/**
 * The icons and colours (hex, without '#') a scene's look can be chosen from.
 */
class SceneStyle {
    var coverIcons: List<String> = emptyList()
    var coverColors: List<String> = emptyList()
}
