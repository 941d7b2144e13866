// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): one
// advertising device seen by a scan.
package com.mt.sdk.ble;

import android.bluetooth.BluetoothDevice;

public class MTBLEDevice {

    private final BluetoothDevice device;
    private final int avgRssi;

    public MTBLEDevice(BluetoothDevice device, int avgRssi) {
        this.device = device;
        this.avgRssi = avgRssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getAvgRssi() {
        return avgRssi;
    }

    /** The MAC without colons, as the lock advertises it. */
    public String getDeviceMac() {
        return device.getAddress().replace(":", "");
    }
}
