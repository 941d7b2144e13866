// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): a write that
// waits for no answer.
package com.mt.sdk.ble.model;

import android.bluetooth.BluetoothGattCharacteristic;

public class i extends a {

    public i(BluetoothGattCharacteristic characteristic, byte[] data, c timeout) {
        super(data, timeout);
    }

    @Override
    public boolean expectsReply() {
        return false;
    }
}
