package com.calverex.smart.scene.source

import com.calverex.smart.sdk.bean.DeviceBean

/**
 * Where the scene module reads the home's devices.
 */
interface DeviceDataSource {
    fun getDevice(devId: String): DeviceBean?
}
