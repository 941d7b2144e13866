/*
 * Bridges a scene-modification callback into a suspended coroutine: success resumes it with the
 * returned scene, and an error resumes it by throwing an exception.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.NormalScene
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ModifySceneCallback(private val continuation: Continuation<NormalScene>) :
    IResultCallback<NormalScene> {

    override fun onSuccess(result: NormalScene) {
        continuation.resume(result)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        // The exception carries only errorMessage; errorCode is not passed on.
        continuation.resumeWithException(Exception(errorMessage))
    }

}
