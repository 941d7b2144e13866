/*
 * Room device-list function that ignores the room position and always returns an empty list.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.model.device.DeviceChooseItem

object EmptyRoomDeviceList : (Int) -> List<DeviceChooseItem> {
    override fun invoke(roomPosition: Int): List<DeviceChooseItem> = emptyList()
}
