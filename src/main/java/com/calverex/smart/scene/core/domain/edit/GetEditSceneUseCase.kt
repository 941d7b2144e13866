package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The edited scene as it is now (null: none is being edited).
 */
class GetEditSceneUseCase(
    private val repository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit): NormalScene? = repository.editScene.value
}
