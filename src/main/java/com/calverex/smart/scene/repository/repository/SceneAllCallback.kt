/*
 * Turns the full scene list from a remote call into a coroutine result, first splitting it into
 * manual and automation lists and caching each under the relation id. The split feeds
 * CacheLoaderUtil twice, once per scene type, while the caller receives the unsplit list.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.util.CacheLoaderUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SceneAllCallback(
    private val relationId: Long?,
    private val continuation: Continuation<Result<List<NormalScene>>>
) : IResultCallback<List<NormalScene>?> {

    override fun onSuccess(result: List<NormalScene>?) {
        var manualList = result?.filter {
            it.ruleGenre == SceneType.SCENE_TYPE_MANUAL.type
        }

        // Starts as a copy of every scene; for example, 3 scenes with 1 manual leave 2 here after
        // removeAll. With no manual scenes the copy is kept whole, including scenes of any other
        // ruleGenre value.
        var automationList = result?.toMutableList()
        // If removing the manual scenes changed nothing, pick the automation scenes by type instead
        if (manualList?.isNotEmpty() == true && automationList?.removeAll(manualList) == false) {
            automationList = result?.filter {
                it.ruleGenre == SceneType.SCENE_TYPE_AUTOMATION.type
            }?.toMutableList()
        }

        L.d(
            "DefaultScenePedestalRepository",
            "getRemoteSimpleSceneAll success, manualList size: ${manualList?.size}, " +
                    "automationList size: ${automationList?.size}"
        )

        CacheLoaderUtil.cacheSceneJsonByType(
            relationId,
            SceneType.SCENE_TYPE_MANUAL.type,
            manualList
        )
        CacheLoaderUtil.cacheSceneJsonByType(
            relationId,
            SceneType.SCENE_TYPE_AUTOMATION.type,
            automationList
        )

        L.i(
            "DefaultScenePedestalRepository",
            "getRemoteSimpleSceneAll, result cached succeed."
        )
        // A null result still resumes with an empty list, though the cache calls above were given
        // null lists.
        continuation.resume(Result.Success(result ?: emptyList()))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }

}
