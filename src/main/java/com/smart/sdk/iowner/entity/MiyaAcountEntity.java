/*
 * Request body carrying account, password, schema and usernameType, filled only through setters.
 * usernameType is an int, so it is written even when never set, as 0.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class MiyaAcountEntity {
    @Expose
    private String account;
    @Expose
    private String password;
    @Expose
    private String schema;
    @Expose
    private int usernameType;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setUsernameType(int usernameType) {
        this.usernameType = usernameType;
    }
}
