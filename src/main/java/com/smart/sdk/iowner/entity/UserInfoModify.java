/*
 * Request body for changing a user's profile: the constructor fixes phone, sex and real name, and
 * avatar stays null until setAvatar is called. Phone has no setter, so it cannot change after
 * construction.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserInfoModify extends BaseQuery {
    @Expose
    private String avatar;
    @Expose
    private int sex;
    @Expose
    private String phone;
    @Expose
    private String trueName;

    public UserInfoModify(String phone, int sex, String trueName) {
        this.phone = phone;
        this.sex = sex;
        this.trueName = trueName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
