package com.calverex.smart.scene.model.device

/** A frame of a device's BLE IoT channel: its action type, bytes, sub-command and the largest packet. */
data class BleIotData(
    val actionType: Int,
    val data: List<Byte>,
    val subCmd: Int,
    val packetMaxSize: Int,
)
