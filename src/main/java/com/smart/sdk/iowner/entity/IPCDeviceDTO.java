/*
 * Describes one IPC camera in a list, adding camera details to the fields inherited from
 * DeviceBase so Gson can read them from JSON. Every field is exposed, and all are Strings except
 * checkItemNum. That int uses Gson's default parsing rather than IntTypeAdapter. Accessors only
 * read and replace fields, with no checks or conversions.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * IPC摄像头列表
 */

public class IPCDeviceDTO extends DeviceBase {
    /**
     * 点检项数目
     */
    @Expose
    private int checkItemNum;
    /**
     * 创建时间
     */
    @Expose
    private String createTime;
    /**
     * 设备别名
     */
    @Expose
    private String deviceAlias;

    /**
     * 设备代码
     */
    @Expose
    private String deviceCode;
    /**
     * deviceDesc has no doc comment. It is a plain String, and its accessors sit at the end of the
     * class.
     */
    @Expose
    private String deviceDesc;
    /**
     * 设备所属单位
     */
    @Expose
    private String deviceEntityId;

    /**
     * 设备所属单位
     */
    @Expose
    private String deviceEntityName;

    /**
     * 所在区域
     */
    @Expose
    private String deviceRegionId;

    /**
     * 设备所在区域
     */
    @Expose
    private String deviceRegionName;

    /**
     * 设备类型
     */
    @Expose
    private String deviceTypeCode;

    /**
     * 设备类型名称
     */
    @Expose
    private String deviceTypeName;

    /**
     * 序列号
     */
    @Expose
    private String sn;

    /**
     * checkItemNum is 0 when the JSON omits it, which is the same value as a camera with no check
     * items, so the two cases look alike.
     */
    public int getCheckItemNum() {
        return checkItemNum;
    }

    public void setCheckItemNum(int checkItemNum) {
        this.checkItemNum = checkItemNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * deviceEntityId and deviceEntityName share one doc comment, but one holds an ID and the other
     * a name. Nothing here keeps the pair consistent.
     */
    public String getDeviceEntityId() {
        return deviceEntityId;
    }

    public void setDeviceEntityId(String deviceEntityId) {
        this.deviceEntityId = deviceEntityId;
    }

    public String getDeviceEntityName() {
        return deviceEntityName;
    }

    public void setDeviceEntityName(String deviceEntityName) {
        this.deviceEntityName = deviceEntityName;
    }

    public String getDeviceRegionId() {
        return deviceRegionId;
    }

    public void setDeviceRegionId(String deviceRegionId) {
        this.deviceRegionId = deviceRegionId;
    }

    public String getDeviceRegionName() {
        return deviceRegionName;
    }

    public void setDeviceRegionName(String deviceRegionName) {
        this.deviceRegionName = deviceRegionName;
    }

    /**
     * The type code and type name likewise arrive separately, and no accessor checks that they
     * match.
     */
    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDeviceDesc() {
        return deviceDesc;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }
}
