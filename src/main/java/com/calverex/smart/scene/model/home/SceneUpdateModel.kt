package com.calverex.smart.scene.model.home

import com.calverex.smart.scene.api.bean.SceneUpdateBean

/** A scene that its gateway moved (relation id, scene id), as the scene SDK reports it. */
typealias SceneUpdateModel = SceneUpdateBean
