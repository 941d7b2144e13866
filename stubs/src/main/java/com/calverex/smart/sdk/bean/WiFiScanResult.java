// Stands in for the platform SDK's Wi-Fi network as a device saw it.
package com.calverex.smart.sdk.bean;

import java.io.Serializable;

public class WiFiScanResult implements Serializable {
    public String ssid;
    public int rssi;

    public WiFiScanResult(String ssid, int rssi) {
        this.ssid = ssid;
        this.rssi = rssi;
    }
}
