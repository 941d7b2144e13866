/*
 * Device record mapped by Gson that stands apart from DeviceBase, though it repeats its id, name
 * and int status. Id, name and sn can be read and written. Alias, status and entityCode are
 * read-only, and deviceDesc has only a setter, so a description set here cannot be read back
 * through this class.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DeviceDTO {
    @Expose
    private String deviceId;
    @Expose
    private String deviceName;
    @Expose
    private String deviceAlias;
    @Expose
    private int status;
    @Expose
    private String sn;
    @Expose
    private String entityCode;
    @Expose
    private String deviceDesc;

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

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public int getStatus() {
        return status;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }
}
