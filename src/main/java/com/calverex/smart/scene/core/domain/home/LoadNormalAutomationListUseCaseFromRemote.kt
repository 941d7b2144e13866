/*
 * Fetches the home's automation list from the cloud once, on the I/O dispatcher. It emits a single
 * Result: Success with the list, or Error with the failure.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The home's automation scenes from the cloud, in the home's order.
 */
class LoadNormalAutomationListUseCaseFromRemote(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(relationId: Long): Flow<Result<List<NormalScene>>> = flow<Result<List<NormalScene>>> {
        // Makes one emission and completes, so seeing a later change needs a new collection.
        emit(Result.Success(sceneRepository.getRemoteNormalSceneList(relationId, SceneType.SCENE_TYPE_AUTOMATION.type)))
    }.catch {
        // A Throwable that is not an Exception, such as a StackOverflowError, is wrapped as the
        // cause of a new Exception so that it fits Result.Error.
        emit(Result.Error(it as? Exception ?: Exception(it)))
    }.flowOn(ioDispatcher)
}
