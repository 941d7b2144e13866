package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts editing the given scene (a new one has no id), or replaces it with a changed copy.
 */
class UpdateEditSceneUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(scene: NormalScene?) = editSceneRepository.setEditScene(scene)
}
