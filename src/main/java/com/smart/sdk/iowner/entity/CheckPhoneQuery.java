/*
 * Request with openid and phone on top of the BaseQuery fields; it has setters only, and Gson
 * reads the fields directly when serializing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CheckPhoneQuery extends BaseQuery {
    @Expose
    private String openid;
    @Expose
    private String phone;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
