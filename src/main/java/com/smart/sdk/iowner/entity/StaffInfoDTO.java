package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class StaffInfoDTO {
    @Expose
    private String staffName;
    @Expose
    private String userId;
    @Expose
    private String groupName;
    @Expose
    private String mobile;

    public String getStaffName() {
        return staffName;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMobile() {
        return mobile;
    }
}
