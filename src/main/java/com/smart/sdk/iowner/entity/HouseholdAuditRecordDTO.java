/*
 * Audit record for a household member, read from JSON and exposed through getters only. It shares
 * many field names with HouseDTO, but memberType is an int here and no house or building ids are
 * included. auditStatus, memberType and householdType read 0 when missing, and the String fields
 * read null.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseholdAuditRecordDTO {
    @Expose
    private int auditStatus;
    @Expose
    private int memberType;
    @Expose
    private String telephone;
    @Expose
    private String rentStopTime;
    @Expose
    private String unitName;
    @Expose
    private String houseName;
    @Expose
    private int householdType;
    @Expose
    private String personName;
    @Expose
    private String buildingName;
    @Expose
    private String relaId;

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRentStopTime() {
        return rentStopTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getHouseholdType() {
        return householdType;
    }

    public String getPersonName() {
        return personName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRelaId() {
        return relaId;
    }
}
