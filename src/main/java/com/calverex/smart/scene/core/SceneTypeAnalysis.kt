package com.calverex.smart.scene.core

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.constant.deviceTypeConditionArray

/** The analytics name of a scene type. */
fun generateSceneType(sceneType: SceneType): String =
    if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) "automation" else "yijianRun"

/** The analytics name of a scene's type. */
fun getSceneType(scene: NormalScene): String = generateSceneType(scene.sceneType() ?: SceneType.SCENE_TYPE_MANUAL)

/** The ids of the devices the scene acts on and of those its conditions watch, each comma-separated. */
fun generateActionAndConditionDeviceId(scene: NormalScene): Pair<String, String> = Pair(
    scene.actions.orEmpty().filter { it.actionExecutor == "dpIssue" }.mapNotNull { it.entityId }.distinct().joinToString(","),
    scene.conditions.orEmpty().filter { it.entityType in deviceTypeConditionArray }.mapNotNull { it.entityId }.distinct().joinToString(","),
)
