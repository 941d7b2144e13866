/*
 * Releases a scene's execution-result monitor on the I/O dispatcher, as the counterpart of
 * LoadExecuteResultUseCase.
 */
package com.calverex.smart.scene.core.domain.execute

import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.execute.model.ExecuteScene
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Stops monitoring a scene's execution results.
 */
class ReleaseDeviceMonitorUseCase(private val ioDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(scene: ExecuteScene) = withContext(ioDispatcher) {
        // With no scene service the call is skipped and the result is null. Otherwise
        // releaseDeviceMonitor's own result is returned.
        DeviceUtil.getSceneService()?.executeService()?.releaseDeviceMonitor(scene)
    }
}
