package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds a status condition to the edited ones (no index) or replaces the one at the index.
 */
class UpdateEditStatusConditionUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<SceneCondition, Int?>) = editSceneRepository.updateStatusCondition(param.first, param.second)
}
