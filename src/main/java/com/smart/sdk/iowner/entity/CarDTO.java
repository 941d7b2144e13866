/*
 * One registered vehicle entry as Gson reads it: parking lot and place names, plate, validity
 * start and end times kept as strings, register ids, and an audit status with its remark. Getters
 * only, so all values come from deserialization.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarDTO {
    @Expose
    private String parkPlaceName;
    /**
     * An int code that reads 0 when the JSON omits it.
     */
    @Expose
    private int auditStatus;
    @Expose
    private String auditRemark;
    @Expose
    private String effTime;
    @Expose
    private String expTime;
    @Expose
    private String registerId;
    @Expose
    private String plateNumber;
    @Expose
    private String parkId;
    @Expose
    private String preRegId;

    public String getParkPlaceName() {
        return parkPlaceName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getEffTime() {
        return effTime;
    }

    public String getExpTime() {
        return expTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getParkId() {
        return parkId;
    }

    public String getPreRegId() {
        return preRegId;
    }
}
