package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The scene being created or edited, as each change makes it (Loading while there is none).
 */
class LoadEditSceneUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit): Flow<Result<NormalScene>> =
        editSceneRepository.editScene.map { scene -> scene?.let { Result.Success(it) } ?: Result.Loading }
}
