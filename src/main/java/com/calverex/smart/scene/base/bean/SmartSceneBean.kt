package com.calverex.smart.scene.base.bean

import com.calverex.smart.home.sdk.bean.scene.SceneBean
import java.io.Serializable

/** A scene in the home SDK's form, as a page hands it back to the one that opened it. */
class SmartSceneBean(val sceneBean: SceneBean) : Serializable
