/*
 * House membership record parsed from JSON, with building, unit, house and person details plus
 * audit state. It implements OwnerHouseDTO through getHouseId and getBlockHouseName, so it can be
 * passed wherever that interface is read. Every field has only a getter.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseDTO implements OwnerHouseDTO {
    /**
     * householdType and auditStatus are ints and read 0 when their keys are absent.
     */
    @Expose
    private int householdType;
    @Expose
    private String buildingName;
    @Expose
    private String unitName;
    @Expose
    private String houseName;
    @Expose
    private String houseId;
    @Expose
    private String blockHouseName;
    @Expose
    private String personName;
    @Expose
    private int auditStatus;
    @Expose
    private String rentStopTime;
    @Expose
    private String auditReason;
    @Expose
    private String relaId;
    /**
     * memberType is a String here, while HouseholdAuditRecordDTO reads the same name as an int;
     * here a numeric JSON value is kept as its text.
     */
    @Expose
    private String memberType;
    @Expose
    private String telephone;
    @Expose
    private String buildingId;
    @Expose
    private String houseCode;
    @Expose
    private String unitId;

    public int getHouseholdType() {
        return householdType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getBlockHouseName() {
        return blockHouseName;
    }

    public String getPersonName() {
        return personName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getRentStopTime() {
        return rentStopTime;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getRelaId() {
        return relaId;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getUnitId() {
        return unitId;
    }
}
