package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The condition datapoints of a device, as the lock-member page is handed them; that page builds
 * its condition from the members alone, so nothing here is called yet.
 */
class LoadDeviceCondListUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
