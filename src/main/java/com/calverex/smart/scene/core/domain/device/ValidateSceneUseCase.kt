package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.DeviceRepository
import com.calverex.smart.scene.repository.api.ExtRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A scene whose devices are Zigbee sub-devices is kept on their gateways too, so it can be changed
 * or deleted only while those gateways are online. Success holds whether the scene is such a
 * local scene; an offline gateway gives an Error.
 */
class ValidateSceneUseCase(
    private val deviceRepository: DeviceRepository,
    private val extRepository: ExtRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(scene: NormalScene): Result<Boolean> = withContext(ioDispatcher) {
        val gatewayIds = scene.actions.orEmpty().mapNotNull { action ->
            action.entityId?.let { deviceRepository.getDevice(it) }?.takeIf { it.isZigBeeSubDev() }?.nodeId
        }.distinct()
        val offline = gatewayIds.filterNot { extRepository.isGatewayOnline(it) }
        if (offline.isEmpty()) {
            Result.Success(gatewayIds.isNotEmpty())
        } else {
            Result.Error(GatewayOfflineException(offline))
        }
    }
}

class GatewayOfflineException(val gatewayIds: List<String>) : Exception("Gateway offline: $gatewayIds")
