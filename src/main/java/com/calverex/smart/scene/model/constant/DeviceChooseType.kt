package com.calverex.smart.scene.model.constant

/**
 * What a device is chosen for.
 */
enum class DeviceChooseType {
    DEVICE_CHOOSE_ACTION,
    DEVICE_CHOOSE_CONDITION,
    DEVICE_CHOOSE_FACE,
    DEVICE_CHOOSE_LOCK,
}
