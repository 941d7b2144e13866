// Stand-in for the Dong intercom SDK's DeviceInfo (a vendor SDK that no registry serves): the
// doorbell device that a call comes from, with the call's push message.
package com.melsatra.dongsdk;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public int dwDeviceID;
    public String deviceName;
    public String msg;

    public DeviceInfo() {
    }

    public DeviceInfo(com.melsatra.jnisdk.InfoDevice device) {
        this.dwDeviceID = device.dwDeviceID;
        this.deviceName = device.deviceName;
    }
}
