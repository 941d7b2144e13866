package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Prepares the group of a scene without a gateway; its detail page is handed it, nothing calls it yet.
 */
class InitDevGroupBuilderUseCase(
    private val repository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
