package com.calverex.smart.control.utils

import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.sdk.bean.DeviceBean

/** Which gateways a Bluetooth mesh switch can join to take part in multi-control. */
object MeshFilterUtils {

    /** A gateway that can hold the device: its name and id. */
    data class MeshGateway(val name: String, val gwId: String)

    /** A Bluetooth (sig) mesh device reached through no gateway must join one first. */
    fun isSubDeviceNeedBind(devId: String): Boolean {
        val device = PlatformStore.get().getDeviceBean(devId) ?: return false
        return (device.isSigMesh || device.isBlueMesh) && device.nodeId.isNullOrEmpty()
    }

    /** The mesh gateways of the device's home. */
    fun getMeshBindList(devId: String): List<MeshGateway> {
        val store = PlatformStore.get()
        val home = store.homeList.firstOrNull { h -> h.deviceList.any { it.devId == devId } } ?: return emptyList()
        return home.deviceList.filter(DeviceBean::isSigMeshWifi).map { MeshGateway(it.name, it.devId) }
    }
}
