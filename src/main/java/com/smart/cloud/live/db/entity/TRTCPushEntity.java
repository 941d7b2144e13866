package com.smart.cloud.live.db.entity;

/**
 * A TRTC call push: either a door device calling in (it names the device's product id and sn and
 * the room called) or another user calling (it names the caller).
 */
public class TRTCPushEntity {

    private String title;
    private String message;
    private String productId;
    private String sn;
    private String deviceAlias;
    private String deviceName;
    private String roomNo;
    private String callerId;
    private String mark;

    /** Whether the message is a call push at all: it names a calling device or a calling user. */
    public boolean isTRTCPush() {
        return isDeviceCallIn() || callerId != null;
    }

    public boolean isDeviceCallIn() {
        return sn != null && productId != null;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getProductId() {
        return productId;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getMark() {
        return mark;
    }
}
