/*
 * Device-list state flow lookup that returns null whatever room position is passed, so no emission
 * can reach a flow.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.model.device.DeviceChooseItem

import kotlinx.coroutines.flow.MutableStateFlow

object NullRoomDeviceListStateFlow : (Int) -> MutableStateFlow<List<DeviceChooseItem>>? {
    override fun invoke(roomPosition: Int): MutableStateFlow<List<DeviceChooseItem>>? = null
}
