package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches a home's scenes of one type (relation id to scene type) into the cache that the lists
 * read. The scene cache is filled a home at a time, so the home's other type is fetched with it.
 */
class RefreshNormalListByTypeUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, Int>) = withContext(ioDispatcher) {
        sceneRepository.refreshNormalList(param.first)
    }
}
