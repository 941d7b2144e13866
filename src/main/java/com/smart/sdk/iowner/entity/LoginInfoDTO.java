/*
 * Gson maps the snake_case keys onto camelCase fields through @SerializedName, while active,
 * timestamp, code and msg use their field names as keys. Only timestamp has a setter, so it is the
 * one value the client fills in itself after parsing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 登录凭证：OAuth2令牌应答，timestamp为本地记录的获取时间（毫秒），expiresIn为有效秒数
 */
public class LoginInfoDTO {
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * expiresIn is in seconds and timestamp in milliseconds, so a caller must scale before adding
     * them: an expires_in of 7200 means 7,200,000 ms after timestamp.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;
    @Expose
    @SerializedName("user_info")
    private UserInfoDTO userInfo;
    @Expose
    private boolean active;
    @Expose
    private long timestamp;
    @Expose
    private int code;
    @Expose
    private String msg;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public boolean isActive() {
        return active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
