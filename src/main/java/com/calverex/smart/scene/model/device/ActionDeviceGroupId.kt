package com.calverex.smart.scene.model.device

/**
 * The devices and groups of a home that a scene action can act on.
 */
class ActionDeviceGroupId {
    var deviceIds: List<String>? = null
    var groupIds: List<Long>? = null
}
