package com.calverex.smart.scene.business.util

/**
 * A room of the current home, as the device choosers group devices by it.
 */
data class RoomData(val roomId: Long, val roomName: String?)
