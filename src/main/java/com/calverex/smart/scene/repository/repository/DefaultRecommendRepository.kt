package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps each home's recommended and collected scenes as they were last fetched (none before the
 * first fetch).
 */
@Singleton
class DefaultRecommendRepository @Inject constructor(
    private val sceneService: ISceneService,
) : RecommendRepository {
    private val recommendCache = MutableStateFlow<Map<Long, List<RecommendScene>>>(emptyMap())
    private val collectCache = MutableStateFlow<Map<Long, List<RecommendScene>>>(emptyMap())

    override fun getRecommendList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>> =
        recommendCache.map { cache -> cache[relationId].orEmpty().filter { it.sceneType == sceneType } }

    override fun getAllRecommendList(relationId: Long): Flow<List<RecommendScene>> =
        recommendCache.map { cache -> cache[relationId].orEmpty() }

    override suspend fun dislikeRecommend(relationId: Long, recommendId: String) {
        val list = recommendCache.value[relationId].orEmpty()
        recommendCache.value = recommendCache.value + (relationId to list.filterNot { it.recommendId == recommendId || it.id.toString() == recommendId })
    }

    override fun getCollectList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>> =
        collectCache.map { cache -> cache[relationId].orEmpty().filter { it.sceneType == sceneType } }

    /**
     * The platform's scene service offers no recommendation source (the recommendation engine is
     * the cloud's), so the home keeps what it has.
     */
    override suspend fun refreshRecommendList(relationId: Long) {
        recommendCache.value = recommendCache.value + (relationId to recommendCache.value[relationId].orEmpty())
    }

    override suspend fun refreshCollectList(relationId: Long) {
        collectCache.value = collectCache.value + (relationId to collectCache.value[relationId].orEmpty())
    }

    override suspend fun getRecommendDetail(relationId: Long, recommendId: String): RecommendScene? =
        recommendCache.value[relationId].orEmpty().firstOrNull { it.recommendId == recommendId || it.id.toString() == recommendId }

    /** The shops are the platform's mall, which the app does not hold (an e-commerce service): no product has a page. */
    override suspend fun getProductUrl(productId: String): String? = null

    override suspend fun getOemProductUrl(productId: String): String? = null
}
