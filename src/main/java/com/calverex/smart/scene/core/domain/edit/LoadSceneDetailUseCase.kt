/*
 * Loads one scene of a home on the IO dispatcher and, when asked, refreshes that home's normal
 * scene list after the load.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Which scene of which home to load; refresh also brings the home's cached lists up to date.
 */
data class LoadSceneDetailParam(val relationId: Long, val sceneId: String, val refresh: Boolean = false)

class LoadSceneDetailUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: LoadSceneDetailParam): Result<NormalScene> = withContext(ioDispatcher) {
        try {
            // The scene is fetched first, so a failed load skips the refresh.
            val scene = sceneRepository.getSimpleScene(param.relationId, param.sceneId)
            if (param.refresh) {
                // This runs only after the scene has loaded; if the refresh throws, the call
                // returns Error even though the scene was fetched.
                sceneRepository.refreshNormalList(param.relationId)
            }
            Result.Success(scene)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
