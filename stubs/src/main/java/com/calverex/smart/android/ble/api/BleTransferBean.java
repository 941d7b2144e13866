// Stand-in for the platform's BLE channel: one transparent-data frame from a device.
package com.calverex.smart.android.ble.api;

public class BleTransferBean {
    private final byte[] data;

    public BleTransferBean(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
