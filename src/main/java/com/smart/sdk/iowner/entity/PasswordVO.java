/*
 * Request body holding the old and new passwords, set only through setters; a password left unset
 * stays null and Gson omits it by default.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class PasswordVO {
    @Expose
    private String newPassword;
    @Expose
    private String oldPassword;

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
