/*
 * Chained builder for a session record holding imei, a push platform code and a push client id,
 * mapped by Gson under their field names. Each setter returns this so the three values fit in one
 * expression.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

public class UmsSession {
    @Expose
    private String imei;
    /**
     * Gson routes this field through IntTypeAdapter instead of its built-in int conversion; if the
     * key is absent the field stays 0, which the getter cannot tell apart from a sent 0.
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int pushPlatformType;
    @Expose
    private String pushClientId;

    public String getImei() {
        return imei;
    }

    public UmsSession setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public int getPushPlatformType() {
        return pushPlatformType;
    }

    public UmsSession setPushPlatformType(int pushPlatformType) {
        this.pushPlatformType = pushPlatformType;
        return this;
    }

    public String getPushClientId() {
        return pushClientId;
    }

    public UmsSession setPushClientId(String pushClientId) {
        this.pushClientId = pushClientId;
        return this;
    }
}
