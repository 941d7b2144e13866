/*
 * Adapts the execution service's result monitor into a cold Flow. Each collection registers a
 * monitor for the scene and forwards every report as Result.Success, with the registration run on
 * the I/O dispatcher.
 */
package com.calverex.smart.scene.core.domain.execute

import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The results of a running scene's actions, as the execution service reports them, until the
 * collector stops.
 */
class LoadExecuteResultUseCase(private val ioDispatcher: CoroutineDispatcher) {
    operator fun invoke(scene: ExecuteScene): Flow<Result<List<ActionExecuteResult>>> = callbackFlow {
        val executeService = DeviceUtil.getSceneService()?.executeService()
        if (executeService == null) {
            // Closing with a cause makes collectors see a thrown IllegalStateException rather than
            // a Result.Error. callbackFlow also needs the channel closed before the block returns
            // without awaitClose.
            close(IllegalStateException("no scene service"))
            return@callbackFlow
        }
        // trySend does not suspend, so it can run inside the service's callback. A report is
        // dropped when the channel cannot take it.
        executeService.monitorExecuteResult(scene) { trySend(Result.Success(it)) }
        // Keeps the flow open until the collector cancels. The block is empty, so nothing is
        // called on the service then; ReleaseDeviceMonitorUseCase is the call in these files that
        // releases a scene's monitor.
        awaitClose { }
    }.flowOn(ioDispatcher)
}
