/*
 * Runs the repository's refresh of collected scenes on the IO dispatcher and suspends the caller
 * until it ends.
 */
package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Fetches the scenes the user collected again (relation id). */
class RefreshCollectListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The result type follows the repository call, and exceptions are not caught here.
     */
    suspend operator fun invoke(relationId: Long) = withContext(ioDispatcher) {
        recommendRepository.refreshCollectList(relationId)
    }
}
