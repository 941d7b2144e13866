/*
 * Removes one action from the edited scene by passing it straight to the edit repository, on the
 * caller's thread.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes an action from the edited scene.
 */
class RemoveActionUseCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * How the action is matched is left to the repository.
     */
    operator fun invoke(action: SceneAction) = repository.removeAction(action)
}
