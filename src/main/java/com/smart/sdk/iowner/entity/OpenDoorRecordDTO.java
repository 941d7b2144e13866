/*
 * Holds one door-opening event as Gson reads it: device name, alias and region, an address, a
 * credential medium, the entrance type code and the event time. Every field is an exposed String,
 * so codes and times arrive unparsed, and no accessor checks or converts them.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class OpenDoorRecordDTO {
    /**
     * certMedia has no doc comment and, like the other fields, is kept as raw text.
     */
    @Expose
    private String certMedia;


    /**
     * 小区
     */
    @Expose
    private String daddress;


    /**
     * 设备名称
     */
    @Expose
    private String deviceName;
    /**
     * 设备的别名
     */
    @Expose
    private String deviceAlias;

    /**
     * 设备区域
     */
    @Expose
    private String deviceRegionName;


    /**
     * 开门类型 99 密码 109 指纹 126 远程开门 0 门禁卡 -1 未知 88 刷脸 113 人脸 123 蓝牙开门 220 从小区同步过来的数据
     */
    @Expose
    private String entranceType;

    /**
     * 开门的时间
     */
    @Expose
    private String eventTime;

    public String getCertMedia() {
        return certMedia;
    }

    public void setCertMedia(String certMedia) {
        this.certMedia = certMedia;
    }

    public String getDaddress() {
        return daddress;
    }

    public void setDaddress(String daddress) {
        this.daddress = daddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceRegionName() {
        return deviceRegionName;
    }

    public void setDeviceRegionName(String deviceRegionName) {
        this.deviceRegionName = deviceRegionName;
    }

    /**
     * entranceType codes are strings, so test a value with "99".equals(...) rather than an int
     * comparison. An unlisted code such as "5" passes through unchanged.
     */
    public String getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(String entranceType) {
        this.entranceType = entranceType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }
}
