package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.StatusConditions
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The status conditions of the scene being edited, as each change makes them (Loading while none).
 */
class LoadEditStatusConditionsUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Unit): Flow<Result<StatusConditions<SceneCondition>>> =
        editSceneRepository.editStatusConditions.map { conditions -> conditions?.let { Result.Success(it) } ?: Result.Loading }
}
