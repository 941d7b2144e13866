/*
 * Looks up the BLE plugin service from PluginManager on every invoke and returns its manager;
 * BleUtil calls it only once, through lazy.
 */
package com.calverex.smart.scene.repository.util

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.ble.IThingBleManager
import com.calverex.smart.interior.api.IThingBlePlugin

internal object ThingBleManagerProvider : () -> IThingBleManager {
    override fun invoke(): IThingBleManager {
        return PluginManager
            .service<IThingBlePlugin>(IThingBlePlugin::class.java)
            .thingBleManager
    }
}
