/*
 * Fetches one scene by relation id and scene id on the I/O dispatcher and returns it as a Result,
 * so failures do not reach the caller as exceptions.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One scene of a home (relation id to scene id), from the cloud.
 */
class LoadSimpleSceneUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, String>): Result<NormalScene> = withContext(ioDispatcher) {
        try {
            Result.Success(sceneRepository.getSimpleScene(param.first, param.second))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
