package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.RecommendScene
import kotlinx.coroutines.flow.Flow

/**
 * The recommended and collected scenes of the current home.
 */
interface RecommendRepository {
    /** The home's recommended scenes of a type, updated when the recommendations are refreshed. */
    fun getRecommendList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>>

    /** The home's recommended scenes of every type. */
    fun getAllRecommendList(relationId: Long): Flow<List<RecommendScene>>

    /** Drops a recommendation the user does not like from the home's list. */
    suspend fun dislikeRecommend(relationId: Long, recommendId: String)

    /** The scenes of a type that the user collected from the recommendations. */
    fun getCollectList(relationId: Long, sceneType: Int): Flow<List<RecommendScene>>

    /** Fetches the home's recommendations again. */
    suspend fun refreshRecommendList(relationId: Long)

    /** Fetches the home's collected scenes again. */
    suspend fun refreshCollectList(relationId: Long)

    /** The home's recommendation with that id (its recommendation id or scene id), if the home has it. */
    suspend fun getRecommendDetail(relationId: Long, recommendId: String): RecommendScene?

    /** The page of the platform's shop that sells the product (a device a recommendation needs). */
    suspend fun getProductUrl(productId: String): String?

    /** The page of the app maker's own shop that sells the product. */
    suspend fun getOemProductUrl(productId: String): String?
}
