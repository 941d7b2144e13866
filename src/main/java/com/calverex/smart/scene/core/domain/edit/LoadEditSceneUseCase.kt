package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The scene being created or edited, as each change makes it.
 */
class LoadEditSceneUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit): Flow<NormalScene?> = editSceneRepository.editScene
}
