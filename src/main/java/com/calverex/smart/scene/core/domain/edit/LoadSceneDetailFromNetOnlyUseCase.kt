/*
 * Loads one scene by home relation id and scene id through getSimpleScene on the IO dispatcher and
 * returns it as a Result.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A scene's detail from the cloud only, never from the cache.
 */
class LoadSceneDetailFromNetOnlyUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, String>): Result<NormalScene> = withContext(ioDispatcher) {
        try {
            // The pair's first value is the relation id and its second the scene id; any Exception
            // becomes Error.
            Result.Success(sceneRepository.getSimpleScene(param.first, param.second))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
