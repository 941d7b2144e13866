// Stand-in for the platform SDK: a device's Wi-Fi signal reading (RSSI in dBm, as text).
package com.calverex.smart.sdk.api;

public interface WifiSignalListener {
    void onSignalValueFind(String rssi);

    void onError(String errorCode, String errorMessage);
}
