package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition

fun getCloudIcon(condition: SceneCondition): String? = condition.getCloudIcon()

fun getCloudIcon(action: SceneAction): String? = action.getCloudIcon()

fun getLocalIcon(condition: SceneCondition): Int = condition.getLocalIcon()

fun getLocalIcon(action: SceneAction): Int = action.getLocalIcon()
