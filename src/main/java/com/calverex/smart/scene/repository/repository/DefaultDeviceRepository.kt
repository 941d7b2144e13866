package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.alibaba.fastjson.JSON
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.model.device.ActionDatapointData
import com.calverex.smart.scene.model.device.ActionDeviceGroupId
import com.calverex.smart.scene.repository.api.DeviceListKind
import com.calverex.smart.scene.repository.api.DeviceRepository
import com.calverex.smart.scene.source.DeviceDataSource
import com.calverex.smart.sdk.bean.DeviceBean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class DefaultDeviceRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val deviceDataSource: DeviceDataSource,
) : DeviceRepository {
    override fun getDevice(devId: String): DeviceBean? = deviceDataSource.getDevice(devId)

    override suspend fun getConditionDeviceIds(relationId: Long, kind: DeviceListKind): List<String> = await { callback ->
        val devices = sceneService.deviceService()
        when (kind) {
            DeviceListKind.CONDITION -> devices.getConditionDeviceIdAll(relationId, callback)
            DeviceListKind.STATUS_CONDITION -> devices.getStatusConditionDeviceIdAll(relationId, callback)
            DeviceListKind.LOCK -> devices.getLockDeviceIdAll(relationId, callback)
            DeviceListKind.FACE -> devices.getFaceDeviceIdAll(relationId, callback)
        }
    }

    override suspend fun getActionDeviceGroupIds(relationId: Long): ActionDeviceGroupId = await { callback ->
        sceneService.deviceService().getActionDeviceIdAll(relationId, callback)
    }

    override fun getActionDatapoints(devId: String): List<ActionDatapointData> =
        getDevice(devId)?.getSchemaMap()?.values.orEmpty().filter { it.mode?.contains("w") == true }.map { schema ->
            val property = schema.property?.let { JSON.parseObject(it) }
            ActionDatapointData(
                dpId = schema.id,
                name = schema.name ?: schema.code,
                type = schema.schemaType,
                options = property?.getJSONArray("range")?.map { it.toString() }.orEmpty(),
                min = property?.getIntValue("min") ?: 0,
                max = property?.getIntValue("max") ?: 0,
                step = property?.getInteger("step") ?: 1,
            )
        }

    override fun getGroupActionDatapoints(groupId: Long): List<ActionDatapointData> =
        ThingHomeSdk.getDataInstance().getGroupBean(groupId)?.getDeviceBeans()?.firstOrNull()?.devId
            ?.let { getActionDatapoints(it) }.orEmpty()

    private suspend fun <T> await(call: (IResultCallback<T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
        call(object : IResultCallback<T> {
            override fun onSuccess(result: T) {
                continuation.resume(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                continuation.resumeWithException(Exception(errorMessage))
            }
        })
    }
}
