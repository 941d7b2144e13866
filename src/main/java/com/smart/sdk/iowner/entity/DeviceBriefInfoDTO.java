/*
 * Read-only device summary filled from JSON. Every field is a String, including dstatus, unlike
 * the int status in DeviceBase.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DeviceBriefInfoDTO {
    @Expose
    private String deviceId;
    @Expose
    private String houseId;
    @Expose
    private String dstatus;

    public String getDeviceId() {
        return deviceId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getDstatus() {
        return dstatus;
    }
}
