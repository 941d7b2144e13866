package com.calverex.smart.scene.execute.model

import com.calverex.smart.scene.model.action.SceneAction

/**
 * A tap-to-run scene as the execution service runs and monitors it.
 */
data class ExecuteScene(
    val relationId: Long,
    val sceneId: String,
    val actions: List<SceneAction>,
)
