package com.calverex.smart.activator.ui.kit.utils

import com.calverex.smart.thingpackconfig.PackConfig

/** The pairing switches the app package sets. */
object DynmicConfigManager {
    /** Multi-mode pairing first looks over Bluetooth alone, then adds EZ. */
    @JvmStatic
    fun ezBleFirstEnable(): Boolean = PackConfig.getBoolean("activator_ez_ble_first", false)
}
