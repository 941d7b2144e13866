// Stand-in for the platform's BLE IoT channel: a frame that a device sent.
package com.calverex.smart.android.ble.api;

public interface OnBleIoTChannelListener {
    void onReceive(String devId, DevIotDataBean data);
}
