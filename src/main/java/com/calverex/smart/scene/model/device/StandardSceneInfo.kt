package com.calverex.smart.scene.model.device

import java.io.Serializable

/** One standard-scene entry of an action, as a wireless scene switch takes it. */
data class StandardSceneInfo(
    val devId: String,
    val dpId: String,
    val value: String,
) : Serializable
