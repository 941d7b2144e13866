package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Saves a recommended scene, as the user has it, as a new scene of the home (relation id to scene). */
class SaveRecommendUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, NormalScene>): Result<NormalScene> = withContext(ioDispatcher) {
        try {
            Result.Success(sceneRepository.saveScene(param.first, NormalScene(param.second).apply { id = "" }))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
