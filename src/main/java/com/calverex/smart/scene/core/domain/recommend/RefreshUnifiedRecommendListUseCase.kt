package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Fetches the home's recommended scenes again (for the lists, the dashboard and the scene page). */
class RefreshUnifiedRecommendListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(params: RefreshRecommendListParams) = withContext(ioDispatcher) {
        recommendRepository.refreshRecommendList(params.relationId)
    }
}
