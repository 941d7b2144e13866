/*
 * Holds WeChat login data: openid, username, phone and avatar can be read back, type and avatar
 * can also be changed, and code has only a setter, so it is never read through this class.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class WechatLoginDTO {
    @Expose
    private String openid;
    @Expose
    private String type;
    @Expose
    private String username;
    @Expose
    private String phone;
    @Expose
    private String avatar;
    @Expose
    private String code;

    public String getOpenid() {
        return openid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
