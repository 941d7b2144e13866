package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** A scene of the home's cached lists (relation id to scene id); an Error when the cache lacks it. */
class LoadSimpleSceneFromLocalUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, String>): Result<NormalScene> = withContext(ioDispatcher) {
        val scene = listOf(1, 2).flatMap { sceneRepository.getNormalSceneList(param.first, it).first() }
            .firstOrNull { it.id == param.second }
        if (scene != null) Result.Success(scene) else Result.Error(NoSuchElementException(param.second))
    }
}
