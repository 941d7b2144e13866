package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class UserInfoModify extends BaseQuery {
    @Expose
    private String avatar;
    @Expose
    private int sex;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
