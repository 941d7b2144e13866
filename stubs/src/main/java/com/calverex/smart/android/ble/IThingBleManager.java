// Stand-in for the platform's BLE manager: listeners of extension module states.
package com.calverex.smart.android.ble;

import com.calverex.smart.android.ble.api.ExtModuleStatusListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IThingBleManager {
    private final List<ExtModuleStatusListener> extModuleListeners = new CopyOnWriteArrayList<>();

    public void registerExtModuleStatus(ExtModuleStatusListener listener) {
        if (!extModuleListeners.contains(listener)) {
            extModuleListeners.add(listener);
        }
    }
}
