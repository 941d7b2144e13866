// Stand-in for the platform SDK's request of the key of a message's encrypted images.
package com.calverex.smart.sdk.bean.message;

public class MessageEncryptImageKeyRequest {
    private String businessNo;
    private long homeId;
    private String deviceId;
    private long time;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
