package com.calverex.smart.scene.repository.api

/**
 * What the scene extensions (scenes kept locally on a Zigbee gateway) need to know.
 */
interface ExtRepository {
    fun isGatewayOnline(gatewayId: String): Boolean
}
