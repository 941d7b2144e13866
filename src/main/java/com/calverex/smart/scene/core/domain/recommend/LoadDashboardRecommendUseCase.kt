/*
 * Hands the caller the repository's flow of a home's recommended scenes, with the flow's upstream
 * work moved to the IO dispatcher.
 */
package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The home's recommended scenes of every type, for the dashboard card. */
class LoadDashboardRecommendUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * flowOn shifts only upstream work, so the collector's own code stays in the caller's context.
     */
    operator fun invoke(relationId: Long): Flow<List<RecommendScene>> =
        recommendRepository.getAllRecommendList(relationId).flowOn(ioDispatcher)
}
