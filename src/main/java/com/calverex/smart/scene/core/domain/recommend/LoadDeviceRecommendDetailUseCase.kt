package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A recommendation as the scene it proposes (no id: not yet the home's): the home's own copy of
 * it when it has one, else the one handed over.
 */
class LoadDeviceRecommendDetailUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(params: RecommendDetailParams): Result<NormalScene> = withContext(ioDispatcher) {
        val recommend = params.recommendId?.let { recommendRepository.getRecommendDetail(params.relationId, it) }
            ?: params.recommendScene
            ?: return@withContext Result.Error(NoSuchElementException("no recommendation ${params.recommendId}"))
        Result.Success(NormalScene().apply {
            name = recommend.name
            coverIcon = recommend.coverIcon
            displayColor = recommend.color?.removePrefix("#") // the card's "#RRGGBB", a scene's "RRGGBB"
            ruleGenre = recommend.sceneType
            conditions = recommend.conditions
            actions = recommend.actions
            matchType = recommend.matchType
        })
    }
}
