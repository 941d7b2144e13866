/*
 * Exposes scene editing for NormalScene by forwarding every read and every change to a pedestal
 * edit repository typed to SceneCondition and SceneAction. The scene being edited and its status
 * conditions live only in that delegate's StateFlows, so this class holds no state of its own. The
 * nullable index of the update methods is passed through unchanged.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository
import com.calverex.smart.scene.repository.api.EditSceneRepository
import javax.inject.Inject
import javax.inject.Singleton
import com.calverex.smart.scene.model.StatusConditions
import kotlinx.coroutines.flow.StateFlow

@Singleton
class DefaultEditSceneRepository @Inject constructor(
    private val editScenePedestalRepository: EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>,
) : EditSceneRepository {
    /**
     * This is a getter, not a stored copy, so each read returns the delegate's current flow.
     */
    override val editScene: StateFlow<NormalScene?> get() = editScenePedestalRepository.editScene

    override val editStatusConditions: StateFlow<StatusConditions<SceneCondition>?>
        get() = editScenePedestalRepository.editStatusConditions

    override fun setEditScene(scene: NormalScene?) = editScenePedestalRepository.setEditScene(scene)

    override fun updateCondition(condition: SceneCondition, index: Int?) =
        editScenePedestalRepository.updateCondition(condition, index)

    override fun updateAction(actions: List<SceneAction>, index: Int?) =
        editScenePedestalRepository.updateAction(actions, index)

    override fun updateActionList(actions: List<SceneAction>) = editScenePedestalRepository.updateActionList(actions)

    override fun removeAction(action: SceneAction) = editScenePedestalRepository.removeAction(action)

    override fun removeCondition(condition: SceneCondition) = editScenePedestalRepository.removeCondition(condition)

    override fun updateStatusCondition(condition: SceneCondition, index: Int?) =
        editScenePedestalRepository.updateStatusCondition(condition, index)
}
