package com.calverex.smart.scene.model.constant

/**
 * Where an automation runs (its value is the scene's linkageType): in the cloud, on a gateway
 * (local), or among devices of one local network (LAN).
 */
enum class LinkageType(val value: Int) {
    CLOUD(0),
    LOCAL(1),
    LAN(2),
}
