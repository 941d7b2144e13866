// Stand-in for the platform's BLE channel: the outcome of one write to a device.
package com.calverex.smart.android.ble.api;

public interface OnBleSendChannelListener {
    void onFailure(int code, String msg);

    void onSuccess();
}
