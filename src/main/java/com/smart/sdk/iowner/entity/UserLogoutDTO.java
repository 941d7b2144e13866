/*
 * Write-only holder of a single phone number, set through setPhone.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserLogoutDTO {
    @Expose
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
