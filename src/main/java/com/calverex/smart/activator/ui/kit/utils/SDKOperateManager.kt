package com.calverex.smart.activator.ui.kit.utils

import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.relation.api.AbsRelationService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener
import com.calverex.smart.home.sdk.bean.RoomBean
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * What the pairing pages ask of the home SDK, for the current home (the "relation").
 */
object SDKOperateManager {
    private fun currentHomeId(): Long = MicroServiceManager.getInstance()
        .findServiceByInterface<AbsRelationService>(AbsRelationService::class.java.name)?.currentGid ?: 0L

    /** The current home. */
    @JvmStatic
    fun getSpaceId(): Long = currentHomeId()

    /** The rooms of the current home. */
    @JvmStatic
    fun getSubRelationList(): List<RoomBean>? = ThingHomeSdk.getDataInstance().getHomeRoomList(currentHomeId())

    @JvmStatic
    fun getDeviceBean(devId: String): DeviceBean? = ThingHomeSdk.getDataInstance().getDeviceBean(devId)

    /** Devices added to or removed from the current home are told to [listener]. */
    @JvmStatic
    fun registerRelationDeviceStatusChangeListener(listener: IThingHomeStatusListener) =
        ThingHomeSdk.newHomeInstance(currentHomeId()).registerHomeStatusListener(listener)

    @JvmStatic
    fun unregisterRelationDeviceStatusChangeListener(listener: IThingHomeStatusListener) =
        ThingHomeSdk.newHomeInstance(currentHomeId()).unRegisterHomeStatusListener(listener)
}
