/*
 * Read-only result holding a logout flag and an update time kept as a string.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserLogoutVerifyInfo {
    @Expose
    private boolean logout;
    @Expose
    private String updateTime;

    public boolean isLogout() {
        return logout;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
