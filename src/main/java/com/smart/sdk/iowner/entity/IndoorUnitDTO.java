/*
 * Indoor unit record used in both directions. Alias and house name can only be read back; sn,
 * deviceType, buildingId, houseId and unitId can only be set; deviceName can be both read and
 * written.
 */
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
    /**
     * deviceType is a String here, unlike the int deviceType in DeviceBase, so a numeric code must
     * be set as text.
     */
    @Expose
    private String deviceType;
    @Expose
    private String buildingId;
    @Expose
    private String houseId;
    @Expose
    private String unitId;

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

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
