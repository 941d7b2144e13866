package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.model.action.SceneAction

val SceneAction.cloudIcon: String? get() = getCloudIcon()

val SceneAction.localIcon: Int get() = getLocalIcon()
