// Stand-in for the platform's BLE plug-in (found through PluginManager).
package com.calverex.smart.interior.api;

import com.calverex.smart.android.ble.IThingBleManager;

public interface IThingBlePlugin {
    IThingBleManager getThingBleManager();
}
