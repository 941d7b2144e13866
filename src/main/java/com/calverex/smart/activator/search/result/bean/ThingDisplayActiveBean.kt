package com.calverex.smart.activator.search.result.bean

import com.calverex.smart.activator.core.kit.bean.ThingActivatorScanDeviceBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType
import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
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
    var uniqueId: String? = deviceBean?.devId
    /** The id the device got in the home once it was paired. */
    var successDevId: String? = deviceBean?.devId

    val deviceName: String? get() = deviceBean?.name ?: scanDeviceBean.name
    val isActiving get() = deviceState == ThingDeviceStateEnum.DEVICE_PROCESS_STATE || deviceState == ThingDeviceStateEnum.DEVICE_PROCESSING_STATE
    val isActivatable get() = deviceState == ThingDeviceStateEnum.DEVICE_ADD_STATE || deviceState == ThingDeviceStateEnum.DEVICE_RETRY_STATE

    /** A found device that joins the home over Wi-Fi, and so needs the network's password. */
    val isNeedWifiDevice get() = deviceBean == null && ThingActivatorScanType.SUB !in scanDeviceBean.scanDeviceTypeList

    /** Seen over Wi-Fi and Bluetooth, it can be paired over Bluetooth and get its Wi-Fi later. */
    val isPlugPlay get() = isSupport(ThingDeviceActiveModeEnum.MULT_MODE)

    /** Whether the ways the scan saw the device allow activating it in [mode]. */
    fun isSupport(mode: ThingDeviceActiveModeEnum): Boolean {
        val types = scanDeviceBean.scanDeviceTypeList
        return when (mode) {
            ThingDeviceActiveModeEnum.MULT_MODE -> ThingActivatorScanType.EZ in types && ThingActivatorScanType.BLUETOOTH in types
            ThingDeviceActiveModeEnum.EZ -> ThingActivatorScanType.EZ in types
            ThingDeviceActiveModeEnum.BLE_WIFI -> ThingActivatorScanType.BLUETOOTH in types
            ThingDeviceActiveModeEnum.SUB -> ThingActivatorScanType.SUB in types
            else -> false
        }
    }

    constructor(scanned: ThingActivatorScanDeviceBean) : this(null as DeviceBean?) {
        scanDeviceBean = scanned
        uniqueId = scanned.uniqueId
    }

    constructor(limit: ThingDeviceActiveLimitBean) : this(null as DeviceBean?) {
        uniqueId = limit.uuid
        errorCode = limit.errorCode
        errorMsg = limit.errorMsg
        deviceState = ThingDeviceStateEnum.DEVICE_FAIL_STATE
    }

    /** The device is bound to another account, or the guest account may not take a strong-bound device. */
    fun isStrongBindError() = errorCode == "DEVICE_ALREADY_BIND" || errorCode == "GUEST_NOT_SUPPORT_STRONG_BIND"
}
