package com.calverex.smart.scene.business.util

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean

object DeviceUtil {
    fun getDevice(devId: String?): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)

    fun getGroupDevice(groupId: Long): GroupBean? = ThingHomeSdk.getDataInstance().getGroupBean(groupId)
}
