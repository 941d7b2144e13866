/*
 * Collects a room's category selections and republishes that room's device list into the room's
 * device-list state flow, keeping only devices in the chosen categories. Selected first-level
 * category ids expand to category codes. Those codes pick device ids from the gateway-less map
 * when the scheme is SCHEME_WITHOUT_GATEWAY, and from the scene service's category groups
 * otherwise. If nothing is selected or no codes result, the full room list is emitted; if the room
 * has no flow, nothing is emitted.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.device.CategoryChooseItem

import kotlinx.coroutines.flow.FlowCollector

class RoomDeviceCategoriesCollector(
    private val model: DeviceChooseViewModel,
    private val roomPosition: Int,
    private val operateSceneSchemeEnum: OperateSceneSchemeEnum
) : FlowCollector<List<CategoryChooseItem>> {

    override suspend fun emit(value: List<CategoryChooseItem>) {
        var filterCategoryIds = value.filter { it.choose }.map { it.categoryId }
        if (filterCategoryIds.isEmpty()) {
            model
                .loadRoomDeviceListStateFlow(roomPosition)
                ?.emit(model.loadRoomDeviceList(roomPosition))
            return
        }

        val choiceCategoryCodes = (model.firstLevelCategoryList?.filter {
            filterCategoryIds.contains(it.categoryId)
        }?.flatMap { it.categorys }?.toSet())
            ?.takeIf { it.isNotEmpty() }

        if (choiceCategoryCodes == null) {
            model
                .loadRoomDeviceListStateFlow(roomPosition)
                ?.emit(model.loadRoomDeviceList(roomPosition))
            return
        }

        val filteredDevices: Set<String> =
            model.sceneService.deviceService().categoryDeviceGroups
                .filterKeys { it in choiceCategoryCodes }
                .values
                .flatMap { it }
                .toSet()

        val withoutGatewayDevices = model.withoutGatewayCategoryDeviceIds
            .filterKeys { it in choiceCategoryCodes }
            .values
            .flatMap { it }
            .toSet()

        val withoutGatewayForFilteredDevices =
            if (operateSceneSchemeEnum == OperateSceneSchemeEnum.SCHEME_WITHOUT_GATEWAY) {
                withoutGatewayDevices
            } else {
                filteredDevices
            }

        model
            .loadRoomDeviceListStateFlow(roomPosition)
            ?.emit(
                model.loadRoomDeviceList(roomPosition)
                    .filter { it.deviceId in withoutGatewayForFilteredDevices }
            )
    }
}
