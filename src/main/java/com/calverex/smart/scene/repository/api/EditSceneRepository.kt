package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.StatusConditions
import kotlinx.coroutines.flow.StateFlow

/**
 * The scene that the detail page creates or edits.
 */
interface EditSceneRepository {
    val editScene: StateFlow<NormalScene?>

    /** The status conditions of the scene being edited, edited apart from it. */
    val editStatusConditions: StateFlow<StatusConditions<SceneCondition>?>

    fun setEditScene(scene: NormalScene?)

    fun updateCondition(condition: SceneCondition, index: Int?)

    fun updateAction(actions: List<SceneAction>, index: Int?)

    fun removeAction(action: SceneAction)

    /** Replaces all the actions of the edited scene. */
    fun updateActionList(actions: List<SceneAction>)

    fun removeCondition(condition: SceneCondition)

    fun updateStatusCondition(condition: SceneCondition, index: Int?)
}
