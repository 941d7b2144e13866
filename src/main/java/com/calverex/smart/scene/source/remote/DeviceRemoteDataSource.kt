package com.calverex.smart.scene.source.remote

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.source.DeviceDataSource
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * The devices as the home SDK's data cache holds them.
 */
class DeviceRemoteDataSource : DeviceDataSource {
    override fun getDevice(devId: String): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
}
