/*
 * Carries a list of project IDs and one audit status code for Gson to read or write. Here
 * auditStatus uses Gson's default int handling, not IntTypeAdapter.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class HouseStatusDTO {
    @Expose
    private String[] projectIdList;

    @Expose
    private int auditStatus;

    public String[] getProjectIdList() {
        return projectIdList;
    }

    public void setProjectIdList(String[] projectIdList) {
        this.projectIdList = projectIdList;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
