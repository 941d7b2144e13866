// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): a write to
// the device, with its timeout (c) and state (a_2).
package com.mt.sdk.ble.model;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class a {

    public static class c {
        public final int timeoutMs;

        public c(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    public enum a_2 {WAITING, DONE, FAILED}

    private final byte[] data;
    private final c timeout;
    private volatile a_2 state = a_2.WAITING;

    protected a(byte[] data, c timeout) {
        this.data = data;
        this.timeout = timeout;
    }

    public byte[] data() {
        return data;
    }

    /** Whether the sender waits for the device's answer. */
    public abstract boolean expectsReply();

    /** The device answered. */
    public void a(BluetoothGattCharacteristic characteristic, byte[] data) {
    }

    /** The request failed. */
    public void a(b result) {
        state = a_2.FAILED;
    }

    public void a(a_2 state) {
        this.state = state;
    }

    public a_2 state() {
        return state;
    }
}
