/*
 * Repair list entry read from JSON with its id, status, creation time, content and location names,
 * all exposed through getters only. status is an int and reads 0 when missing, and the String
 * fields read null.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class RepairRecordDTO {
    @Expose
    private String repairId;
    @Expose
    private int status;
    @Expose
    private String createTime;
    @Expose
    private String content;
    @Expose
    private String buildingName;
    @Expose
    private String unitName;
    @Expose
    private String houseName;

    public String getRepairId() {
        return repairId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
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
}
