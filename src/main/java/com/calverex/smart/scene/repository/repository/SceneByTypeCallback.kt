/*
 * Receives one page of scenes of a single type, caches that page through CacheLoaderUtil when it
 * is a complete first page, and resumes the waiting coroutine with the page's scenes.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.FusionPageNormalScenes
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.util.CacheLoaderUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SceneByTypeCallback(
    private val sceneType: Int,
    private val pageSize: Int?,
    private val page: Int?,
    private val relationId: Long?,
    private val continuation: Continuation<Result<List<NormalScene>>>
) : IResultCallback<FusionPageNormalScenes?> {

    override fun onSuccess(result: FusionPageNormalScenes?) {
        L.d(
            "DefaultScenePedestalRepository",
            "getRemoteSimpleScenesByType: $sceneType, totalCount: ${result?.totalCount}"
        )

        // Only a first page that holds every scene is cached
        if (pageSize != null &&
            page == 0 &&
            pageSize.toLong() >= (result?.totalCount ?: 0L)
        ) {
            CacheLoaderUtil.cacheSceneJsonByType(
                relationId,
                sceneType,
                result?.datas
            )
            L.i(
                "DefaultScenePedestalRepository",
                "getRemoteSimpleScenesByType, sceneType: $sceneType result cached succeed."
            )
        }

        continuation.resume(Result.Success(result?.datas ?: emptyList()))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        // Any failure reaches the suspended caller as an Exception holding only the message.
        continuation.resumeWithException(Exception(errorMessage))
    }

}
