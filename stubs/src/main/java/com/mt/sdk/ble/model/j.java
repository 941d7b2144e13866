// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): a write
// whose answer goes to a(characteristic, data).
package com.mt.sdk.ble.model;

import android.bluetooth.BluetoothGattCharacteristic;

public class j extends a {

    public j(BluetoothGattCharacteristic write, BluetoothGattCharacteristic read, byte[] data, c timeout) {
        super(data, timeout);
    }

    @Override
    public boolean expectsReply() {
        return true;
    }
}
