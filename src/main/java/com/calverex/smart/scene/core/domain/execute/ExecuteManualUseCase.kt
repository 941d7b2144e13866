/*
 * Runs a scene on the I/O dispatcher by converting it with mapToExecuteScene, handing it to the
 * scene service's executeService, and suspending until that service's callback answers. A missing
 * service and a reported failure both come back as Result.Error.
 */
package com.calverex.smart.scene.core.domain.execute

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.core.mapToExecuteScene
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs a tap-to-run scene through the scene service's execution service.
 */
class ExecuteManualUseCase(private val ioDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(scene: NormalScene): Result<Boolean> = withContext(ioDispatcher) {
        // Without a scene service there is nothing to call, so the coroutine returns an Error at
        // once.
        val executeService = DeviceUtil.getSceneService()?.executeService()
            ?: return@withContext Result.Error(IllegalStateException("no scene service"))
        // Turns the one-shot callback into a suspension. Cancelling the caller ends the wait.
        suspendCancellableCoroutine<Result<Boolean>> { continuation ->
            executeService.executeScene(scene.mapToExecuteScene(), object : IResultCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                    continuation.resume(Result.Success(result))
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // Only the message becomes the exception's message, and the error code is not
                    // kept. A null message gives an exception with no message.
                    continuation.resume(Result.Error(Exception(errorMessage)))
                }
            })
        }
    }
}
