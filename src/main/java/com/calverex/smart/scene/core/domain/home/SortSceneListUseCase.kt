/*
 * Sends a new scene order for a home to the repository on the I/O dispatcher. It reports the
 * repository's Boolean answer, or the failure, as a single Result emission.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Puts a home's scenes (relation id to scene ids) in the given order.
 */
class SortSceneListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<Long, List<String>>): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        // The order of the id list is passed on unchanged. The flow emits once, so each sort needs
        // a new collection.
        emit(Result.Success(sceneRepository.sortSceneList(param.first, param.second)))
    }.catch {
        // A non-Exception throwable becomes the cause of a new Exception so that Result.Error can
        // hold it.
        emit(Result.Error(it as? Exception ?: Exception(it)))
    }.flowOn(ioDispatcher)
}
