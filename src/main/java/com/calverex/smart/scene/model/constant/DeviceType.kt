package com.calverex.smart.scene.model.constant

/**
 * Whether a chosen item is a single device or a group.
 */
enum class DeviceType {
    COMMON_DEVICE,
    GROUP_DEVICE,
}
