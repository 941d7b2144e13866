/*
 * Holds one house record for a user: house id, building, unit and house names, audit status and
 * household type as ints, a person count kept as a string, a person name and a card type. Gson
 * maps each field by its name, the two int codes go through IntTypeAdapter, and an int absent from
 * the JSON stays 0.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class UserHouseInfoDTO {


    @Expose
    private String houseId;

    @Expose
    private String buildingName;

    @Expose
    private String unitName;

    @Expose
    private String houseName;

    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int auditStatus;

    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int householdType;
    /**
     * Kept as a string, so the count arrives unparsed and callers must convert it before any
     * arithmetic.
     */
    @Expose
    private String housePersonNum;

    @Expose
    private String personName;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(int householdType) {
        this.householdType = householdType;
    }

    public String getHousePersonNum() {
        return housePersonNum;
    }

    public void setHousePersonNum(String housePersonNum) {
        this.housePersonNum = housePersonNum;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    private String cardType="1";

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

}
