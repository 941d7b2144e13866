package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Drops a recommendation (relation id to recommendation id) that the user does not like. */
class UnlikeRecommendUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, Long>) = withContext(ioDispatcher) {
        recommendRepository.dislikeRecommend(param.first, param.second.toString())
    }
}
