/*
 * Immutable pairing of a push platform type number with the token string that platform issued.
 */
package com.smart.sdk.pushlib.entity;

/**
 * 推送平台的token：type为推送类型
 */
public class PushToken {

    private final int type;
    private final String token;

    public PushToken(int type, String token) {
        this.type = type;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
