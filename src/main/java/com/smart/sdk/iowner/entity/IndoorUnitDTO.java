package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class IndoorUnitDTO {
    @Expose
    private String deviceAlias;
    @Expose
    private String deviceName;
    @Expose
    private String houseName;
    @Expose
    private String sn;
    @Expose
    private String deviceType;

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
