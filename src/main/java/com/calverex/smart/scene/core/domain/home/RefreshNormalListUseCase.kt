package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches a home's scenes into the cache that the scene lists read.
 */
class RefreshNormalListUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long) = withContext(ioDispatcher) {
        sceneRepository.refreshNormalList(relationId)
    }

    /** Refreshes the current home's lists. */
    suspend fun runRefreshNormalList() = invoke(RelationUtil.currentRelationId)
}
