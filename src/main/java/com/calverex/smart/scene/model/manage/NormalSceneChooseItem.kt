package com.calverex.smart.scene.model.manage

import com.calverex.smart.scene.model.NormalScene

/** A scene in the manage grid, and whether it is chosen. */
class NormalSceneChooseItem(scene: NormalScene, var checked: Boolean) : NormalScene(scene)
