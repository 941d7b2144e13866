package com.calverex.smart.scene.model.constant.createSceneType

/** What the gateway check before an operation on a scene is for. */
enum class ValidateSceneActionEnum {
    ACTION_SAVE_SCENE,
    ACTION_DELETE_SCENE,
}
