package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Whether the home (relation id) can take one more scene: true while its tap-to-run scenes and
 * automations, as the cloud has them, number fewer than [SCENE_CREATE_LIMIT].
 */
class LoadSceneCreateLimitUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long): Result<Boolean> = withContext(ioDispatcher) {
        try {
            val count = SceneType.values().sumOf { sceneRepository.getRemoteNormalSceneList(relationId, it.type).size }
            Result.Success(count < SCENE_CREATE_LIMIT)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    companion object {
        /** The most scenes a home holds, tap-to-run and automations together. */
        const val SCENE_CREATE_LIMIT = 100
    }
}
