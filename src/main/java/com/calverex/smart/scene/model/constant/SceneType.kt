package com.calverex.smart.scene.model.constant

/**
 * A scene's rule genre: tap-to-run (manual) or automation.
 */
enum class SceneType(val type: Int) {
    SCENE_TYPE_MANUAL(1),
    SCENE_TYPE_AUTOMATION(2);

    companion object {
        fun getByValue(type: Int): SceneType? = values().firstOrNull { it.type == type }
    }
}
