package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds actions to the edited scene (no index) or replaces the one at the index.
 */
class UpdateEditActionUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<List<SceneAction>, Int?>) = editSceneRepository.updateAction(param.first, param.second)
}
