// Stand-in for the home SDK's bean of one device or group in a home's sort order: its id, and
// its kind (bizType 6 a device, 5 a group).
package com.calverex.smart.home.sdk.bean;

public class DeviceAndGroupInHomeBean {
    private String bizId;
    private int bizType;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
