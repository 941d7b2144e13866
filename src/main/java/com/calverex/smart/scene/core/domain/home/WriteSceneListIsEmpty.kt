package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Notes whether the home's list of a scene type is empty (scene type to emptiness). */
class WriteSceneListIsEmpty(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Int, Boolean>) = withContext(ioDispatcher) {
        sceneRepository.setSceneListEmpty(param.first, param.second)
    }
}
