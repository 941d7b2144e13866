package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The recommendations for a device; the recommendation dialog's entry point hands it out, nothing
 * calls it yet.
 */
class LoadDeviceRecommendListUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
