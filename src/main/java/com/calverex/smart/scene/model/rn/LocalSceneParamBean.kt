package com.calverex.smart.scene.model.rn

import com.calverex.smart.scene.model.constant.PanelType
import java.io.Serializable

/** A new scene made for a device's scene panel: the panel's device and whether it runs all the home's devices. */
data class LocalSceneParamBean(val devId: String, val panelType: PanelType) : Serializable
