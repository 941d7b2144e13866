/*
 * Carries one item-release record as Gson reads it: operator, house and vehicle plate, item type
 * and description, an opening time and an int open type, up to three picture URLs, a contact
 * phone, and an audit status with auditor and reason. Setters exist for the description, plate,
 * open type, pictures, phone, item type, house name and open time. The id, operatorName,
 * auditStatus, auditorName and auditReason have getters only, so in this class they are filled
 * only by deserialization.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ArticleReleaseDTO {
    @Expose
    private String operatorName;
    /**
     * An int code whose meanings are not defined here; it reads 0 when the JSON omits it.
     */
    @Expose
    private int auditStatus;
    @Expose
    private String openTime;
    @Expose
    private String itemDesc;
    @Expose
    private String houseName;
    @Expose
    private String plateNumber;
    @Expose
    private String auditorName;
    @Expose
    private String auditReason;
    @Expose
    private String itemType;
    /**
     * Another int code that reads 0 when absent; unlike auditStatus, it has a setter.
     */
    @Expose
    private int openType;
    @Expose
    private String id;
    /**
     * Three fixed picture slots rather than a list; an empty slot stays null.
     */
    @Expose
    private String picUrl1;
    @Expose
    private String picUrl2;
    @Expose
    private String picUrl3;
    @Expose
    private String contactPhone;

    public String getOperatorName() {
        return operatorName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getItemType() {
        return itemType;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getId() {
        return id;
    }

    public String getPicUrl1() {
        return picUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        this.picUrl1 = picUrl1;
    }

    public String getPicUrl2() {
        return picUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        this.picUrl2 = picUrl2;
    }

    public String getPicUrl3() {
        return picUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        this.picUrl3 = picUrl3;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
