package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Puts the whole list of actions into the edited scene, in place of the ones it had.
 */
class UpdateEditActionListUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: List<SceneAction>) = editSceneRepository.updateActionList(param)
}
