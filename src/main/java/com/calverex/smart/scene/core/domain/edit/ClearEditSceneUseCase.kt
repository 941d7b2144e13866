package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Ends the editing: no scene is being edited any more.
 */
class ClearEditSceneUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit) = editSceneRepository.setEditScene(null)
}
