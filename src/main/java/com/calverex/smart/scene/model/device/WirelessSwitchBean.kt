package com.calverex.smart.scene.model.device

import java.io.Serializable

/** What a wireless scene switch is told of a local Zigbee scene. */
data class WirelessSwitchBean(
    val isComplexScene: Boolean,
    val standardSceneInfo: List<StandardSceneInfo>,
) : Serializable
