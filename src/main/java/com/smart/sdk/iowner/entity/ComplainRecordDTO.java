/*
 * One row of a complaint list: status, type and score as int codes, plus complaint id, creation
 * time, content, and building, unit and house names. Gson fills every field and the class has
 * getters only. Int fields read 0 when the JSON omits them, so 0 also stands for a missing value.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class ComplainRecordDTO {
    @Expose
    private int status;
    @Expose
    private int complaintType;
    @Expose
    private int score;
    @Expose
    private String complaintId;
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

    public int getStatus() {
        return status;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public int getScore() {
        return score;
    }

    public String getComplaintId() {
        return complaintId;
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
