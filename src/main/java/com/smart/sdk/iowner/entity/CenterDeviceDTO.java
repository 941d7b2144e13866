/*
 * A device entry holding its name and a user id, both strings read by Gson and exposed through
 * getters only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CenterDeviceDTO {
    @Expose
    private String deviceName;
    @Expose
    private String userId;

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserId() {
        return userId;
    }
}
