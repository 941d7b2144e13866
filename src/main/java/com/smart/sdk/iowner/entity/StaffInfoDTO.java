/*
 * Read-only holder of a staff member's name, numeric user id, group name and mobile number; the
 * fields have getters but no setters, so only reflection such as Gson can fill them.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class StaffInfoDTO {
    @Expose
    private String staffName;
    @Expose
    private int userId;
    @Expose
    private String groupName;
    @Expose
    private String mobile;

    public String getStaffName() {
        return staffName;
    }

    public int getUserId() {
        return userId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMobile() {
        return mobile;
    }
}
