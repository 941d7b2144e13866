/*
 * Response record telling, for a user id, whether each of two password flags is set. It adds three
 * exposed fields to BaseRecord.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class PasswordDTO extends BaseRecord {
    /**
     * Both flags default to false when the key is absent from the JSON, so a missing value reads
     * the same as no password.
     */
    @Expose
    private boolean passwordExistWy;
    @Expose
    private boolean passwordExistYz;
    @Expose
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isPasswordExistYz() {
        return passwordExistYz;
    }

    public void setPasswordExistYz(boolean passwordExistYz) {
        this.passwordExistYz = passwordExistYz;
    }

    public boolean isPasswordExistWy() {
        return passwordExistWy;
    }

    public void setPasswordExistWy(boolean passwordExistWy) {
        this.passwordExistWy = passwordExistWy;
    }
}
