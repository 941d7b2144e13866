package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneStatusType

/** A removed device outweighs an offline one. */
fun NormalScene.sceneStatusType(): SceneStatusType = when {
    actions?.any { it.isDevDelMark } == true -> SceneStatusType.SCENE_STATE_HAS_REMOVED
    actions?.any { it.isDeviceOffline() } == true -> SceneStatusType.SCENE_STATE_HAS_OFFLINE
    else -> SceneStatusType.SCENE_STATE_NORMAL
}

/** The actions that can run now: neither on a removed device nor on an offline one. */
val List<SceneAction>?.canExecuteActionNum: Int
    get() = this?.count { !it.isDevDelMark && !it.isDeviceOffline() } ?: 0

private fun SceneAction.isDeviceOffline(): Boolean =
    actionExecutor == "dpIssue" && DeviceUtil.getDevice(entityId)?.getIsOnline() == false
