/*
 * Passes a home and a scene type to the repository and returns its flow of recommended scenes,
 * collected upstream on the IO dispatcher.
 */
package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The home's recommended scenes of a type (relation id to scene type). */
class LoadRecommendListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The order of the pair matters: Pair(12L, 2) asks for home 12's scenes of type 2.
     */
    operator fun invoke(param: Pair<Long, Int>): Flow<List<RecommendScene>> =
        recommendRepository.getRecommendList(param.first, param.second).flowOn(ioDispatcher)
}
