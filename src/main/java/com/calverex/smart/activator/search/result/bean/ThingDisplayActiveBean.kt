package com.calverex.smart.activator.search.result.bean

import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.sdk.bean.DeviceBean
import java.io.Serializable

/**
 * One device row of the pairing result list: its state, the ring's progress (0..1000) over
 * [timeOut] seconds, and the error that stopped it. Made from an added device, a scanned one or
 * one the cloud refused.
 */
class ThingDisplayActiveBean(@Transient val deviceBean: DeviceBean?) : Serializable {
    var deviceState = ThingDeviceStateEnum.DEVICE_ADD_STATE
    var timeOut = 120
    var process = 0f
    var errorCode: String? = null
    var errorMsg: String? = null
    var scanDeviceBean = ThingActivatorScanDeviceBean()

    constructor(scanned: ThingActivatorScanDeviceBean) : this(null as DeviceBean?) {
        scanDeviceBean = scanned
    }

    constructor(limit: ThingDeviceActiveLimitBean) : this(null as DeviceBean?) {
        errorCode = limit.errorCode
        errorMsg = limit.errorMsg
        deviceState = ThingDeviceStateEnum.DEVICE_FAIL_STATE
    }

    /** The device is bound to another account, or the guest account may not take a strong-bound device. */
    fun isStrongBindError() = errorCode == "DEVICE_ALREADY_BIND" || errorCode == "GUEST_NOT_SUPPORT_STRONG_BIND"
}
