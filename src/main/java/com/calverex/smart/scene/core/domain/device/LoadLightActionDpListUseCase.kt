/*
 * Fetches, on the IO dispatcher, the datapoints an action may set: one class handles a single
 * device by id and the other a group by numeric id.
 */
package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.model.device.ActionDatapointData
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The datapoints an action can set on a device.
 */
class LoadLightActionDeviceDpListUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(devId: String): Result<List<ActionDatapointData>> = withContext(ioDispatcher) {
        // The result is always wrapped in Success; an exception from the repository is not caught
        // and reaches the caller.
        Result.Success(deviceRepository.getActionDatapoints(devId))
    }
}

/**
 * The datapoints an action can set on a group.
 */
class LoadLightActionGroupDpListUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(groupId: Long): Result<List<ActionDatapointData>> = withContext(ioDispatcher) {
        // This works the same as the device case but uses the group query.
        Result.Success(deviceRepository.getGroupActionDatapoints(groupId))
    }
}
