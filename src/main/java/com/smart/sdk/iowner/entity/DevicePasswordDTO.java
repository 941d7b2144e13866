/*
 * Carries both the request for a temporary door-access password and its result. The caller names
 * the device and its share type, and password and expireTime are filled in afterwards.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class DevicePasswordDTO {
    /**
     * 生成的密码
     */
    @Expose
    private String password;
    /**
     * 密码的有效期
     */
    @Expose
    private Integer expireTime;
    /**
     * 需要生成门禁临时密码的设备id
     */
    @Expose
    private String deviceId;
    /**
     * 需要生成门禁临时密码的设备类型
     */
    @Expose
    private Integer shareType;

    /**
     * This is the only constructor, so every instance needs a device id and a share type. password
     * and expireTime stay null until set.
     */
    public DevicePasswordDTO(String deviceId, Integer shareType) {
        this.deviceId = deviceId;
        this.shareType = shareType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
