/*
 * Makes the same repository call as RefreshUnifiedRecommendListUseCase, from a bare relation id,
 * on the IO dispatcher.
 */
package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Fetches a home's recommended scenes again. */
class RefreshRecommendListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The caller waits for the refresh, and a thrown exception reaches it unchanged.
     */
    suspend operator fun invoke(relationId: Long) = withContext(ioDispatcher) {
        recommendRepository.refreshRecommendList(relationId)
    }
}
