// Stands in for the platform SDK's result of connecting to a Matter device over Bluetooth: the
// device found and whether it is one of the platform's own.
package com.calverex.smart.sdk.bean;

import java.io.Serializable;

public class ConnectResult implements Serializable {
    public String devId;
    public boolean thingDevice;

    public ConnectResult(String devId, boolean thingDevice) {
        this.devId = devId;
        this.thingDevice = thingDevice;
    }
}
