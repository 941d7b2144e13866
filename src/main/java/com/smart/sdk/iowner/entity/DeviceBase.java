/*
 * Holds device fields parsed from JSON by Gson. Name and id can also be set locally, while type
 * and status have no setters and so keep what the parsed data gave, or 0.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 设备类数据的公共字段
 */
public class DeviceBase {
    @Expose
    private String deviceId;
    @Expose
    private String deviceName;
    @Expose
    private int deviceType;
    @Expose
    private int status;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getStatus() {
        return status;
    }
}
