package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.log.ExecuteLogDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A run's action details from the log service; a null result is an empty list.
 */
class RemoteExecuteLogDetailListCallback(val continuation: Continuation<List<ExecuteLogDetail>>) : IResultCallback<List<ExecuteLogDetail>> {
    override fun onSuccess(result: List<ExecuteLogDetail>?) {
        continuation.resume(result ?: emptyList())
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        continuation.resumeWithException(Exception(errorMessage))
    }
}
