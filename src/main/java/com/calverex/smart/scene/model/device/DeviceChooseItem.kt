package com.calverex.smart.scene.model.device

import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType

/**
 * A device or group in a chooser; for a group, uiId is the group id as a string.
 */
data class DeviceChooseItem(
    val type: DeviceChooseType,
    val name: String?,
    val uiId: String,
    val iconUrl: String?,
    val deviceType: DeviceType,
) {
    /** The device's id (a group's as a string), as the category filter reads it. */
    val deviceId: String
        get() = uiId
}
