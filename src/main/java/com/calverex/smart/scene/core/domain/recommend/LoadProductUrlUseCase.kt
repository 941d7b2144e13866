package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The page of the platform's shop that sells a product (null: none sells it). */
class LoadProductUrlUseCase(
    private val recommendRepository: RecommendRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(productId: String): String? = withContext(ioDispatcher) {
        recommendRepository.getProductUrl(productId)
    }
}
