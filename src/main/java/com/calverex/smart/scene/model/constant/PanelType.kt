package com.calverex.smart.scene.model.constant

/**
 * Whether a scene bound to a scene panel (switch) runs all of its devices or only some (its
 * ordinal is the scene's panelType).
 */
enum class PanelType {
    ALL_DEVICES,
    NOT_ALL_DEVICES,
}
