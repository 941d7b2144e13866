package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Drops a recommendation of the unified recommendation feed that the user does not like. */
class UnifiedDislikeRecommendUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long, recommendId: String) = withContext(ioDispatcher) {
        recommendRepository.dislikeRecommend(relationId, recommendId)
    }
}
