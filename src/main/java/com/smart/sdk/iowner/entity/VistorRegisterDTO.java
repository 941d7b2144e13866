/*
 * Write-only request body for registering a visitor: every field has a setter and none has a
 * getter, so its values can be read back only by reflection, such as a Gson serializer. It carries
 * the visitor's name, mobile, plate number, reason and type, face and picture URLs with a face
 * flag, the visited person, house and park ids, a period, and a time range as a string array.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class VistorRegisterDTO {
    @Expose
    private boolean isFace;
    @Expose
    private String picUrl;
    @Expose
    private String faceUrl;
    @Expose
    private String mobileNo;
    @Expose
    private String personName;
    @Expose
    private String[] timeRange;
    @Expose
    private String visitPersonId;
    @Expose
    private String plateNumber;
    @Expose
    private String period;
    @Expose
    private String reason;
    @Expose
    private String parkId;
    @Expose
    private String visitHouseId;
    /**
     * A primitive int, so it stays 0 when setVisitorType is never called.
     */
    @Expose
    private int visitorType;

    public void setIsFace(boolean isFace) {
        this.isFace = isFace;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Keeps the caller's array itself, not a copy, so changing that array later changes what this
     * object holds.
     */
    public void setTimeRange(String[] timeRange) {
        this.timeRange = timeRange;
    }

    public void setVisitPersonId(String visitPersonId) {
        this.visitPersonId = visitPersonId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setVisitHouseId(String visitHouseId) {
        this.visitHouseId = visitHouseId;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }
}
