package com.calverex.smart.scene.execute.model

import com.calverex.smart.scene.model.action.SceneAction

/**
 * One action of a running scene and its status; underDelay marks an action that waits for a delay
 * before it.
 */
data class ActionExecuteResult(
    val underDelay: Boolean,
    val action: SceneAction,
    val executeStatus: ActionExecuteStatus,
)
