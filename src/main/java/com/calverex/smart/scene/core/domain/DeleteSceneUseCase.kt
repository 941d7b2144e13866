/*
 * Wraps the single-scene delete as a flow that emits one Result.
 */
package com.calverex.smart.scene.core.domain

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Deletes one scene of a home (relation id to scene id).
 */
class DeleteSceneUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Each collection repeats the delete; flowOn runs it on ioDispatcher, not on the collector's
     * dispatcher.
     */
    operator fun invoke(param: Pair<Long, String>): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.Success(sceneRepository.deleteScene(param.first, param.second)))
    }.catch {
        // Non-Exception throwables are wrapped so the error result always holds an Exception.
        emit(Result.Error(it as? Exception ?: Exception(it)))
    }.flowOn(ioDispatcher)
}
