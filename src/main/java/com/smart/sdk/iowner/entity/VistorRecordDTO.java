/*
 * Holds one visitor registration record as Gson maps it from JSON, with every field exposed.
 * Times, IDs and most codes stay strings and are never parsed here, so ordering or comparing times
 * is left to callers. Three booleans and two ints go through custom adapters, and one boolean
 * field has a different name on the wire. All setters return void, so there is no chaining.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class VistorRecordDTO {

    /**
     * Gson uses IntTypeAdapter for this field instead of its built-in int handling, and a missing
     * key leaves it at 0.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int auditStatus;
    @Expose
    private String beVisitorName;
    @Expose
    private String buildingId;
    @Expose
    private String buildingName;
    /**
     * The cycle start and end are separate from startTime and endTime and are kept as unparsed
     * text.
     */
    @Expose
    private String cycleEndTime;
    @Expose
    private String cycleStartTime;
    @Expose
    private String endTime;
    @Expose
    private String frequency;
    @Expose
    private String houseName;
    /**
     * Parsed through BooleanTypeAdapter; the JSON key is isLeave, while the accessors are isLeave
     * and setIsLeave.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isLeave;
    @Expose
    private String leaveTime;
    @Expose
    private String mobileNo;
    /**
     * A plain int with Gson's default handling, unlike auditStatus and visitorType; an absent key
     * leaves it at 0.
     */
    @Expose
    private int personCount;
    @Expose
    private String personName;
    @Expose
    private String plateNumber;
    @Expose
    private String reason;
    @Expose
    private String registerType;
    /**
     * rejectReason is a separate field from reason, so one record can carry both.
     */
    @Expose
    private String rejectReason;
    @Expose
    private String startTime;
    @Expose
    private String unitName;
    /**
     * visitHouseId, visitId, visitPersonId and visitorId are distinct string IDs, and nothing in
     * this class links them.
     */
    @Expose
    private String visitHouseId;
    @Expose
    private String visitId;
    @Expose
    private String visitPersonId;
    /**
     * visitTime and leaveTime are separate strings, and nothing here checks that one comes before
     * the other.
     */
    @Expose
    private String visitTime;
    @Expose
    private String visitorId;
    @Expose
    private String visitorName;
    /**
     * Gets the same IntTypeAdapter treatment as auditStatus.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int visitorType;
    /**
     * The JSON key is isFace; the accessors are isFace and setFace.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isFace;
    /**
     * SerializedName maps the JSON key isAutoDelay to the field autoDelay, so the field name drops
     * the "is" prefix while the wire name keeps it; BooleanTypeAdapter then reads the value.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("isAutoDelay")
    private boolean autoDelay;
    /**
     * Kept as text alongside frequency and the cycle times, and no relation among them is enforced
     * here.
     */
    @Expose
    private String period;

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * The setters in this class assign without checks, so any value is accepted, including null
     * strings.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBeVisitorName() {
        return beVisitorName;
    }

    public void setBeVisitorName(String beVisitorName) {
        this.beVisitorName = beVisitorName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCycleEndTime() {
        return cycleEndTime;
    }

    public void setCycleEndTime(String cycleEndTime) {
        this.cycleEndTime = cycleEndTime;
    }

    public String getCycleStartTime() {
        return cycleStartTime;
    }

    public void setCycleStartTime(String cycleStartTime) {
        this.cycleStartTime = cycleStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * Returns the raw field, which is also false when the record's JSON lacked isLeave.
     */
    public boolean isLeave() {
        return isLeave;
    }

    public void setIsLeave(boolean isLeave) {
        this.isLeave = isLeave;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getVisitHouseId() {
        return visitHouseId;
    }

    public void setVisitHouseId(String visitHouseId) {
        this.visitHouseId = visitHouseId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitPersonId() {
        return visitPersonId;
    }

    public void setVisitPersonId(String visitPersonId) {
        this.visitPersonId = visitPersonId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getVisitorType() {
        return visitorType;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }

    /**
     * Returns the adapter-parsed face flag, or false if the key was absent.
     */
    public boolean isFace() {
        return isFace;
    }

    public void setFace(boolean face) {
        isFace = face;
    }

    /**
     * Reports the field that was filled from the isAutoDelay key.
     */
    public boolean isAutoDelay() {
        return autoDelay;
    }

    public void setAutoDelay(boolean autoDelay) {
        this.autoDelay = autoDelay;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
