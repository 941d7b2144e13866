package com.calverex.smart.scene.model.home

/** How a scene changed elsewhere (another phone, the cloud). */
enum class SceneChangeTypeV1 {
    SCENE_ADD,
    SCENE_UPDATE,
    SCENE_DELETE,
    SCENE_ENABLE,
    SCENE_DISABLE,
}
