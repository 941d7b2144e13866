package com.calverex.smart.activator.search.result.bean

import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * One device row of the pairing result list: its state, the ring's progress (0..1000) over
 * [timeOut] seconds, and the error that stopped it.
 */
class ThingDisplayActiveBean(val deviceBean: DeviceBean?) {
    var deviceState = ThingDeviceStateEnum.DEVICE_ADD_STATE
    var timeOut = 120
    var process = 0f
    var errorCode: String? = null

    /** The device is bound to another account, or the guest account may not take a strong-bound device. */
    fun isStrongBindError() = errorCode == "DEVICE_ALREADY_BIND" || errorCode == "GUEST_NOT_SUPPORT_STRONG_BIND"
}
