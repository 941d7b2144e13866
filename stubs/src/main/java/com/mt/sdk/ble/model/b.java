// Stand-in for the BLE lock vendor SDK (com.mt.sdk.ble, not served by any registry): the result
// code of a scan, connection or request (0 success, 1004 device not found).
package com.mt.sdk.ble.model;

public class b {

    private final int code;

    public b(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }

    @Override
    public String toString() {
        return "result " + code;
    }
}
