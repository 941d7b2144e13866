package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The scenes of a type that the user collected (relation id to scene type). */
class LoadCollectListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: Pair<Long, Int>): Flow<List<RecommendScene>> =
        recommendRepository.getCollectList(param.first, param.second).flowOn(ioDispatcher)
}
