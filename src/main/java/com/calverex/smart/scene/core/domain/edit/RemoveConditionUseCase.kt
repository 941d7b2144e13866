/*
 * Removes one condition from the edited scene by passing it straight to the edit repository,
 * without switching dispatcher.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes a condition from the edited scene.
 */
class RemoveConditionUseCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Matching the condition to remove is left to the repository.
     */
    operator fun invoke(condition: SceneCondition) = repository.removeCondition(condition)
}
