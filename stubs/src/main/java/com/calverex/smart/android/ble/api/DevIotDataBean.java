// Stand-in for the platform's BLE IoT channel: one transparent-data frame to or from a device.
package com.calverex.smart.android.ble.api;

public class DevIotDataBean {
    public int type;
    public byte[] data = new byte[0];
    public int subCmd;
    public int packetMaxSize;
}
