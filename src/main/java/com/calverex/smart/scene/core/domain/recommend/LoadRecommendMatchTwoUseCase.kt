package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The recommendations that match two devices; the recommendation dialog's entry point hands it
 * out, nothing calls it yet.
 */
class LoadRecommendMatchTwoUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
