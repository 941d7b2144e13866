package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adds a condition to the edited scene (no index) or replaces the one at the index.
 */
class UpdateEditConditionUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<SceneCondition, Int?>) = editSceneRepository.updateCondition(param.first, param.second)
}
