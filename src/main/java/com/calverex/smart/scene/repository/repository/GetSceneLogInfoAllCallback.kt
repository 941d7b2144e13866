/*
 * Resumes the coroutine waiting on getSceneLogInfoAll with the service's answer or an exception.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.log.ExecuteLogList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetSceneLogInfoAllCallback(val continuation: CancellableContinuation<ExecuteLogList?>): IResultCallback<ExecuteLogList> {
    override fun onSuccess(result: ExecuteLogList?) {
        // A null result is raised as an exception instead of being returned, so only non-null
        // lists reach the caller.
        result?.apply {
            continuation.resume(this)
        }?:continuation.resumeWithException(Exception("Not Result"))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        // The exception holds only errorMessage, which may be null; errorCode is discarded.
        continuation.resumeWithException(Exception(errorMessage))
    }

}
