package com.calverex.smart.scene.business.util

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.device.list.api.data.DeviceDataService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.api.IThingNewScenePlugin
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.GroupBean

object DeviceUtil {
    fun getDevice(devId: String?): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)

    fun getGroupDevice(groupId: Long): GroupBean? = ThingHomeSdk.getDataInstance().getGroupBean(groupId)

    fun getDeviceDataService(): DeviceDataService? = DeviceDataService.get()

    fun getSceneService(): ISceneService? = PluginManager.service(IThingNewScenePlugin::class.java)?.sceneServiceInstance()
}
