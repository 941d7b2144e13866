// Stand-in for the platform's BLE channel: data a device sends to the app.
package com.calverex.smart.android.ble.api;

public interface OnBleToDeviceListener {
    void onReceived(String devId, BleTransferBean bean);
}
