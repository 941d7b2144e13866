package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Checks a scene without a gateway; its detail page is handed it, nothing calls it yet.
 */
class ValidateSceneWithoutGatewayUseCase(
    private val repository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
