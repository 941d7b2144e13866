// Stand-in for the platform's BLE API: hears a device's extension module state.
package com.calverex.smart.android.ble.api;

public interface ExtModuleStatusListener {
    void onExtModuleStatusChange(String devId, int status);
}
