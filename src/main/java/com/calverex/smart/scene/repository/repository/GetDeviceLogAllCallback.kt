/*
 * Resumes the coroutine waiting on getDeviceLogAll once, with a value or an exception, depending
 * on which service callback arrives.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.log.ExecuteLogList
import com.calverex.smart.scene.model.result.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetDeviceLogAllCallback(val continuation: CancellableContinuation<Result<ExecuteLogList?>>): IResultCallback<ExecuteLogList> {
    /**
     * A non-null list resumes with Result.Success; a null one resumes with an exception, never
     * with a success wrapping null.
     */
    override fun onSuccess(result: ExecuteLogList?) {
        result?.apply {
            continuation.resume(Result.Success(this))
        }?:continuation.resumeWithException(Exception("Not Result"))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        // Only errorMessage reaches the caller; errorCode is not kept.
        continuation.resumeWithException(Exception(errorMessage))
    }

}
