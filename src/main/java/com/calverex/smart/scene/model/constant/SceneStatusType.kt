package com.calverex.smart.scene.model.constant

/** What a scene card warns about: nothing, an offline device, or a removed device. */
enum class SceneStatusType {
    SCENE_STATE_NORMAL,
    SCENE_STATE_HAS_OFFLINE,
    SCENE_STATE_HAS_REMOVED,
}
