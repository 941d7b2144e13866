/*
 * Turns a scene result into the list of devices to choose from for an action. It builds choose
 * items from the given group and device ids and sorts each kind newest first, with group items
 * ahead of device items. It then spreads the items over the home's rooms and passes the room map
 * to the view model's filterDevice with firstLevel set to false. For a panel bound to only part of
 * its devices, groups are left out and devices are narrowed to ZigBee sub-devices on the current
 * device's mesh.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.RoomData
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType
import com.calverex.smart.scene.model.constant.PanelType
import com.calverex.smart.scene.model.device.ActionDeviceGroupId
import com.calverex.smart.scene.model.device.DeviceChooseItem
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDeviceFlowCollector(
    private val deviceGroupIdList: ActionDeviceGroupId?,
    private val model: DeviceChooseViewModel,
    private val zigbeeDevId: String?,
) : FlowCollector<Result<NormalScene>> {
    override suspend fun emit(result: Result<NormalScene>) {
        val deviceIdList: MutableList<String?> = mutableListOf()
        val chooseItemList: MutableList<DeviceChooseItem> = mutableListOf()

        // With a null deviceGroupIdList, chooseItemList stays empty and every room ends up with no
        // entries.
        deviceGroupIdList?.run {
            // If result.data is null, enableSelectGroup stays true, so groups are included and
            // every device passes the filter below.
            val scene = result.data
            deviceIdList.addAll(deviceIds ?: emptyList())
            // a panel bound to only part of the devices offers no groups
            val enableSelectGroup = !(scene?.isBoundForPanel == true
                    && scene.panelType == PanelType.NOT_ALL_DEVICES.ordinal)
            // get groups config
            if (enableSelectGroup) {
                deviceIdList.addAll(groupIds?.map {
                    it.toString()
                } ?: emptyList())
                // Group ids that resolve to no group are dropped by mapNotNull. The rest are
                // ordered by descending time and use the group id as uiId.
                chooseItemList.addAll(groupIds?.mapNotNull {
                    DeviceUtil.getGroupDevice(it)
                }
                    ?.sortedByDescending { it.time }
                    ?.map { item ->
                        DeviceChooseItem(
                            type = DeviceChooseType.DEVICE_CHOOSE_ACTION,
                            name = item.name ?: "",
                            uiId = item.id.toString(),
                            iconUrl = item.iconUrl ?: "",
                            deviceType = DeviceType.GROUP_DEVICE
                        )
                    } ?: emptyList())
            }

            chooseItemList.addAll(deviceIds?.mapNotNull {
                DeviceUtil.getDevice(it)
            }?.sortedByDescending { it.time }
                ?.filter {
                    // With groups enabled, every device that was found is kept. Otherwise only
                    // ZigBee sub-devices that share a non-blank mesh id with the current device
                    // stay, so an unresolved current device leaves no device entries at all.
                    if (enableSelectGroup) {
                        return@filter true
                    }

                    // The current device is zigbeeDevId if set, else the entity of the first
                    // action not marked deleted, else an empty id. It is looked up again for each
                    // candidate device.
                    val currentDevId = zigbeeDevId
                        ?: scene?.actions?.filterNot { action ->
                            action.isDevDelMark
                        }?.firstOrNull()?.entityId ?: ""
                    val currentDevMeshId = DeviceUtil.getDevice(currentDevId)?.meshId

                    if (it.isZigBeeSubDev
                        && currentDevMeshId?.isNotBlank() == true
                        && it.meshId == currentDevMeshId
                    ) {
                        return@filter true
                    }

                    return@filter false
                }
                ?.map { item ->
                    DeviceChooseItem(
                        type = DeviceChooseType.DEVICE_CHOOSE_ACTION,
                        name = item.name ?: "",
                        uiId = item.devId ?: "",
                        iconUrl = item.iconUrl ?: "",
                        deviceType = DeviceType.COMMON_DEVICE
                    )
                } ?: emptyList())
        }

        val deviceListInternal = mutableMapOf<RoomData, List<DeviceChooseItem>>()
        // Each room keeps only entries present in chooseItemList, matched by DeviceChooseItem
        // equality.
        val itemsByRoom = RelationUtil.getHomeDeviceGroupRooms().mapValues { allRoom ->
            allRoom.value.filter { chooseItemList.contains(it) }
        }.toMutableMap()
        // The room with id -1 is given the whole chooseItemList, not only the items without a
        // room. For example, two groups and three devices give it all five entries.
        val noRoom = itemsByRoom.keys.firstOrNull { it.roomId == -1L }
        noRoom?.let { noRoomData ->
            itemsByRoom[noRoomData] = chooseItemList
        }
        deviceListInternal.putAll(itemsByRoom)

        // The map holds every room that RelationUtil returns, including rooms whose lists ended up
        // empty.
        model.filterDevice(
            models = deviceListInternal,
            container = model.deviceChooseContainer,
            firstLevel = false,
        )
    }
}
