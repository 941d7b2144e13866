/*
 * Runs one batch room change for a home's scenes as a cold flow on the IO dispatcher, and turns a
 * thrown failure into an error result.
 */
package com.calverex.smart.scene.core.domain.manage

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Puts scenes of a home (relation id, scene ids, room ids) in the given rooms.
 */
class ModifyRoomsBatchSceneUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again.
     */
    operator fun invoke(param: Triple<Long, List<String>, List<Long>>): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.Success(sceneRepository.modifyRoomsBatch(param.first, param.second, param.third)))
    }.catch {
        // A Throwable that is not an Exception gets wrapped so it fits Result.Error.
        emit(Result.Error(it as? Exception ?: Exception(it)))
    }.flowOn(ioDispatcher)
}
