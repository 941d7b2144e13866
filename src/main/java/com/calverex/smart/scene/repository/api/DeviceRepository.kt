package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.device.ActionDatapointData
import com.calverex.smart.scene.model.device.ActionDeviceGroupId
import com.calverex.smart.scene.model.device.DeviceConditionData
import com.calverex.smart.sdk.bean.DeviceBean

interface DeviceRepository {
    fun getDevice(devId: String): DeviceBean?

    /** The ids of the home's devices that a condition of the kind can use (DeviceListKind). */
    suspend fun getConditionDeviceIds(relationId: Long, kind: DeviceListKind): List<String>

    suspend fun getActionDeviceGroupIds(relationId: Long): ActionDeviceGroupId

    /** The datapoints an action can set on the device (those that can be written). */
    fun getActionDatapoints(devId: String): List<ActionDatapointData>

    /** The datapoints an action can set on the group: those of its devices' kind. */
    fun getGroupActionDatapoints(groupId: Long): List<ActionDatapointData>

    /** The datapoints a trigger or status condition (the genre) can test on the device. */
    fun getConditionDatapoints(devId: String, conditionGenre: Int): List<DeviceConditionData>
}

/** Which devices a condition lists: trigger or status datapoints, door locks or face devices. */
enum class DeviceListKind { CONDITION, STATUS_CONDITION, LOCK, FACE }
