/*
 * Serializable record of one house: its id, its name, a status string and a user type string, with
 * setters and getters.
 */
package com.smart.cloud.live.room.db.entity;

import java.io.Serializable;

public class HousesEntity implements Serializable {

    private String housesId;
    private String housesName;
    private String status;
    private String userType;


    /**
     * All four values are stored as given, with no checks, so any of them may be null.
     */
    public HousesEntity(String housesId, String housesName, String status, String userType) {
        this.housesId = housesId;
        this.housesName = housesName;
        this.status = status;
        this.userType = userType;
    }

    /**
     * Getter names differ from the fields. This one returns housesId, getAuditStatus returns
     * status, and getHouseholdType returns userType.
     */
    public String getHouseId() {
        return housesId;
    }

    public void setHousesId(String housesId) {
        this.housesId = housesId;
    }

    public String getHousesName() {
        return housesName;
    }

    public void setHousesName(String housesName) {
        this.housesName = housesName;
    }

    public String getAuditStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHouseholdType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
