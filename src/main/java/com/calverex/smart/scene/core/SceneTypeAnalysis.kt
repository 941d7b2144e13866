package com.calverex.smart.scene.core

import com.calverex.smart.scene.model.constant.SceneType

/** The analytics name of a scene type. */
fun generateSceneType(sceneType: SceneType): String =
    if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) "automation" else "yijianRun"
