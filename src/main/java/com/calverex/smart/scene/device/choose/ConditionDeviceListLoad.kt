/*
 * Loads the candidate devices for a scene condition from one of the view model's use cases, picked
 * by condition type and, for type 1, by genre. The list is grouped with parseDeviceList and the
 * resulting map goes to filterDevice with the choose container. Each use case is queried with the
 * current relation id, and a missing result becomes an empty list.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.result.getData

class ConditionDeviceListLoad(
    private val conditionType: Int,
    private val conditionGenre: Int,
    private val model: DeviceChooseViewModel,
) {

    suspend fun load() {
        // Condition type selects the device source: 1 = device condition, 9 = face, 11 = lock
        val deviceListsMap = when(conditionType) {
            1 -> {
                // Any genre other than CONDITION_STYLE_TRIGGER takes the status-condition source;
                // only the trigger genre uses the plain condition device list.
                val list = if (conditionGenre != CONDITION_STYLE_TRIGGER) {
                    val dpStatusResult = model
                        .loadStatusConditionDeviceListUseCase(RelationUtil.currentRelationId)
                    dpStatusResult.getData() ?: emptyList()
                } else {
                    val dpTriggerResult = model
                        .loadConditionDeviceListUseCase(RelationUtil.currentRelationId)
                    dpTriggerResult.getData() ?: emptyList()
                }
                model.parseDeviceList(list, DeviceChooseType.DEVICE_CHOOSE_CONDITION)
            }

            9 -> {
                val faceDevListResult = model
                    .loadFaceDeviceListUseCase(RelationUtil.currentRelationId)
                val list = faceDevListResult.getData() ?: emptyList()
                model.parseDeviceList(list, DeviceChooseType.DEVICE_CHOOSE_FACE)
            }

            11 -> {
                val lockDeviceListResult = model
                    .loadLockDeviceListUseCase(RelationUtil.currentRelationId)
                val list = lockDeviceListResult.getData() ?: emptyList()
                model.parseDeviceList(list, DeviceChooseType.DEVICE_CHOOSE_LOCK)
            }

            else -> emptyMap()
        }
        // An unrecognised condition type still reaches filterDevice, passing an empty map.
        model.filterDevice(
            deviceListsMap,
            model.deviceChooseContainer, true
        )
    }

}
