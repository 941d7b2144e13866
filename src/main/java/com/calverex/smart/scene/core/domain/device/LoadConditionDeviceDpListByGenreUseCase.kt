/*
 * Looks up, on the IO dispatcher, the condition datapoints of a device for a trigger or status
 * genre.
 */
package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.model.device.DeviceConditionData
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The datapoints of a device that a trigger or status condition (the genre) can test.
 */
class LoadConditionDeviceDpListByGenreUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<String?, Int>): Result<List<DeviceConditionData>> = withContext(ioDispatcher) {
        // A null device id returns Error at once, without querying the repository.
        val devId = param.first ?: return@withContext Result.Error(IllegalArgumentException("no device"))
        // There is no catch here, so a repository exception reaches the caller instead of becoming
        // Error.
        Result.Success(deviceRepository.getConditionDatapoints(devId, param.second))
    }
}
