/*
 * Builds a session request from a client id, a session string and a user id, plus a type preset to
 * "Android". Gson maps each field by name, and userId converts through IntTypeAdapter.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class UmsSessionQuery {
    /**
     * Set by the field initializer, so every new instance sends "Android" unless overridden;
     * setType returns void, so it cannot sit inside the setter chain.
     */
    @Expose
    private String type = "Android";
    @Expose
    private String clientId;
    @Expose
    private String session;
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClientId() {
        return clientId;
    }

    public UmsSessionQuery setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getSession() {
        return session;
    }

    public UmsSessionQuery setSession(String session) {
        this.session = session;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public UmsSessionQuery setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
