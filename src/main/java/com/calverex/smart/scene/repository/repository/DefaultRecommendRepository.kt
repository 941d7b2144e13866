package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.repository.api.RecommendRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps each home's recommended scenes as they were last fetched from the scene service (fetched
 * when first read), and its collected ones.
 */
@Singleton
class DefaultRecommendRepository @Inject constructor(
    private val sceneService: ISceneService,
) : RecommendRepository {
    private val recommendCache = MutableStateFlow<Map<Long, List<RecommendScene>>>(emptyMap())
    private val collectCache = MutableStateFlow<Map<Long, List<RecommendScene>>>(emptyMap())

    override fun getRecommendList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>> =
        recommendCache.onStart { readOnce(relationId) }.map { cache -> cache[relationId].orEmpty().filter { it.sceneType == sceneType } }

    override fun getAllRecommendList(relationId: Long): Flow<List<RecommendScene>> =
        recommendCache.onStart { readOnce(relationId) }.map { cache -> cache[relationId].orEmpty() }

    /** A home not fetched yet is fetched when its list is first read. */
    private suspend fun readOnce(relationId: Long) {
        if (relationId !in recommendCache.value) refreshRecommendList(relationId)
    }

    override suspend fun dislikeRecommend(relationId: Long, recommendId: String) {
        await<Boolean> { sceneService.recommendService().dislikeRecommend(relationId, recommendId, it) }
        val list = recommendCache.value[relationId].orEmpty()
        recommendCache.value = recommendCache.value + (relationId to list.filterNot { it.recommendId == recommendId || it.id.toString() == recommendId })
    }

    override fun getCollectList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>> =
        collectCache.map { cache -> cache[relationId].orEmpty().filter { it.sceneType == sceneType } }

    /** Reads the home's recommendations from the scene service (the cloud's recommendation engine). */
    override suspend fun refreshRecommendList(relationId: Long) {
        val list = await<List<RecommendScene>> { sceneService.recommendService().getRecommendSceneAll(relationId, it) }
        recommendCache.value = recommendCache.value + (relationId to list)
    }

    override suspend fun refreshCollectList(relationId: Long) {
        collectCache.value = collectCache.value + (relationId to collectCache.value[relationId].orEmpty())
    }

    /** Read from the home's list, which is fetched first when it was never read (a push opens a detail first). */
    override suspend fun getRecommendDetail(relationId: Long, recommendId: String): RecommendScene? {
        readOnce(relationId)
        return recommendCache.value[relationId].orEmpty().firstOrNull { it.recommendId == recommendId || it.id.toString() == recommendId }
    }

    /** The shops are the platform's mall, which the app does not hold (an e-commerce service): no product has a page. */
    override suspend fun getProductUrl(productId: String): String? = null

    override suspend fun getOemProductUrl(productId: String): String? = null

    private suspend fun <T> await(call: (IResultCallback<T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
        call(object : IResultCallback<T> {
            override fun onSuccess(result: T) {
                continuation.resume(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                continuation.resumeWithException(Exception(errorMessage))
            }
        })
    }
}
