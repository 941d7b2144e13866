package com.calverex.smart.activator.ui.kit.enums

/**
 * The state of a phone module pairing needs (location, Bluetooth, Wi-Fi).
 */
sealed class HardwareModuleState {
    /** Switched on and allowed to this app. */
    object Available : HardwareModuleState()

    /** Switched off in the system. */
    object Disabled : HardwareModuleState()

    /** On, but this app may not use it. */
    object NoPermission : HardwareModuleState()
}
