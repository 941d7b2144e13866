package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.business.R
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition

/** The condition's icon from the cloud. */
fun SceneCondition.getCloudIcon(): String? = iconUrl

/** The icon of the action's device. */
fun SceneAction.getCloudIcon(): String? = DeviceUtil.getDevice(entityId)?.getIconUrl()

/** The bundled icon: the removed-device mark, or the plain scene item icon. */
fun SceneCondition.getLocalIcon(): Int =
    if (isDevDelMark) R.drawable.scene_ic_device_remove else R.drawable.scene_ic_item_default

fun SceneAction.getLocalIcon(): Int =
    if (isDevDelMark) R.drawable.scene_ic_device_remove else R.drawable.scene_ic_item_default
