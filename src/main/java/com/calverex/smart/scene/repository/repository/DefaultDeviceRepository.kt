/*
 * Answers device questions for scene editing. The scene service, through suspend wrappers, tells
 * which devices a relation can use as conditions or actions. Each device's locally held schema
 * tells which of its datapoints can be written as actions or read as conditions. Schema properties
 * are JSON text parsed with fastjson to get ranges, limits, units and steps, and a group reuses
 * the datapoints of its first device.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.alibaba.fastjson.JSON
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.model.device.ActionDatapointData
import com.calverex.smart.scene.model.condition.ConditionExtraInfo
import com.calverex.smart.scene.model.constant.DatapointType
import com.calverex.smart.scene.model.device.ActionDeviceGroupId
import com.calverex.smart.scene.model.device.DeviceConditionData
import com.calverex.smart.scene.model.device.OtherTypeData
import com.calverex.smart.scene.model.device.ValueTypeData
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

    /**
     * One suspend call covers four device lists: the kind chooses which service method receives
     * the callback, and each returns device ids for the relation.
     */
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

    /**
     * A datapoint qualifies as an action when its mode contains w, while a null mode excludes it.
     * If the property text is absent, min and max fall back to 0. If it is present, a missing min
     * or max still reads 0 through getIntValue, and a missing step gives null from getInteger and
     * so falls back to 1. For example, {"min":10,"max":1000} yields 10, 1000 and step 1.
     */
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

    /**
     * Both kinds of condition test the datapoints the device reports (readable ones). A state that
     * the device only reports (a reported-only bool or enum, as a sensor's) can also be held for a
     * time, up to a day: each of its options comes again as a virtual (duration) item.
     */
    override fun getConditionDatapoints(devId: String, conditionGenre: Int): List<DeviceConditionData> {
        // An unknown device yields no conditions at all.
        val device = getDevice(devId) ?: return emptyList()
        // Here a null mode counts as readable, unlike the action side, where a null mode is left
        // out.
        return device.getSchemaMap().values.filter { it.mode?.contains("r") != false }.map { schema ->
            val property = schema.property?.let { JSON.parseObject(it) }
            // A missing schema type is treated as raw, which falls into the last branch below.
            val type = schema.schemaType ?: DatapointType.DATAPOINT_TYPE_RAW
            // Bool gets fixed true and false options and enum takes its range. Value gets none,
            // since it is described by valueTypeData instead. Any other type gets one option equal
            // to the datapoint id, which is then shown under the datapoint name.
            val options = when (type) {
                DatapointType.DATAPOINT_TYPE_BOOL -> listOf("true", "false")
                DatapointType.DATAPOINT_TYPE_ENUM -> property?.getJSONArray("range")?.map { it.toString() }.orEmpty()
                DatapointType.DATAPOINT_TYPE_VALUE -> emptyList()
                else -> listOf(schema.id)
            }
            val min = property?.getIntValue("min") ?: 0
            // Duration applies only when the mode is exactly ro and the type is bool or enum. Each
            // option then appears twice, once plain and once as a virtual item, so a ro bool gives
            // four items: true, false, virtual true, virtual false. maxSeconds 86400 is one day.
            val duration = schema.mode == "ro" &&
                (type == DatapointType.DATAPOINT_TYPE_BOOL || type == DatapointType.DATAPOINT_TYPE_ENUM)
            // A value datapoint starts at its minimum, with == preselected among the three
            // operators and a scale of 0 unless the property gives one.
            DeviceConditionData(
                deviceId = devId,
                datapointType = type,
                datapointId = schema.id.toLong(),
                datapointName = schema.name ?: schema.code ?: schema.id,
                deviceIcon = device.iconUrl,
                valueTypeData = if (type != DatapointType.DATAPOINT_TYPE_VALUE) null else ValueTypeData(
                    value = min,
                    operators = listOf("<" to false, "==" to true, ">" to false),
                    unit = property?.getString("unit"),
                    min = min,
                    scale = property?.getIntValue("scale") ?: 0,
                    max = property?.getIntValue("max") ?: 0,
                    step = property?.getInteger("step") ?: 1,
                ),
                otherTypeData = options.map { OtherTypeData(it, if (it == schema.id) schema.name else it, false) } +
                    (if (duration) options.map { OtherTypeData(it, it, false, virtualItem = true) } else emptyList()),
                entityType = 1,
                extraInfo = if (duration) ConditionExtraInfo(calType = "duration", maxSeconds = 86400) else null,
                mcGroups = null,
            )
        }
    }

    /**
     * Adapts one callback-style service call into a cancellable suspension. The lambda must hand
     * the given callback to a single service call, because a second resume of the continuation
     * throws.
     */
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
