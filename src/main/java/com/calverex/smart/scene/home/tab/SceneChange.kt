package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.model.home.SceneChangeTypeV1

/** How a scene changed elsewhere: one name for the scene model's kinds of change. */
typealias SceneChangeType = SceneChangeTypeV1

/** A scene that changed elsewhere, as the scene page hears it over MQTT. */
data class SceneChange(val sceneId: String, val sceneChangeType: SceneChangeType)
