package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A scene was deleted elsewhere: the cached list takes the cloud's state (relation id, scene id). */
class DeleteDbSceneUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, String>) = withContext(ioDispatcher) {
        sceneRepository.refreshNormalList(param.first)
    }
}
