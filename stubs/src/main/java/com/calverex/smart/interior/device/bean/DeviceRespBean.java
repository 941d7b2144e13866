// Stand-in for the platform's device as the cloud's device-list API answers it.
package com.calverex.smart.interior.device.bean;

public class DeviceRespBean {
    public String devId;
    public String name;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }
}
