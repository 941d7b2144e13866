package com.calverex.smart.scene.repository.api

import com.calverex.smart.sdk.bean.DeviceBean

interface DeviceRepository {
    fun getDevice(devId: String): DeviceBean?
}
