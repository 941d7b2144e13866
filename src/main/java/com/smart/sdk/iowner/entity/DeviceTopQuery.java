/*
 * The constructor fixes all three values, because the class has no setters or getters; Gson reads
 * the private fields directly.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 设备置顶的请求参数
 */
public class DeviceTopQuery extends BaseQuery {
    @Expose
    private String type;
    @Expose
    private String deviceId;
    @Expose
    private String houseFolk;

    public DeviceTopQuery(String type, String deviceId, String houseFolk) {
        this.type = type;
        this.deviceId = deviceId;
        this.houseFolk = houseFolk;
    }
}
