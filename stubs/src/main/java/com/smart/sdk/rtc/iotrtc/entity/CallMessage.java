/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): a call session
 * message: status 0 hung up, 1 calling, 2 talking; notify source 1 device, 2 user.
 */
package com.smart.sdk.rtc.iotrtc.entity;

public class CallMessage {

    private String sessionId;
    private String deviceId;
    private String productId;
    private String deviceAlias;
    private String deviceName;
    private String callHouseDesc;
    private String callUserName;
    private int callStatus;
    private int callResult;
    private int notifySource;
    private CallData data;

    public CallMessage() {
    }

    public CallMessage(String sessionId, int callStatus, int notifySource, CallData data) {
        this.sessionId = sessionId;
        this.callStatus = callStatus;
        this.notifySource = notifySource;
        this.data = data;
    }

    /** A new status; talking records who talks. */
    public void changeStatus(int status, String talkUser) {
        callStatus = status;
        if (status == 2 && data != null) {
            data.setTalkUser(talkUser);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The calling device by product and serial number. */
    public void setDeviceId(String productId, String sn) {
        this.productId = productId;
        this.deviceId = sn;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCallHouseDesc() {
        return callHouseDesc;
    }

    public String getCallUserName() {
        return callUserName;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public int getCallResult() {
        return callResult;
    }

    public int getNotifySource() {
        return notifySource;
    }

    public void setNotifySource(int notifySource) {
        this.notifySource = notifySource;
    }

    public CallData getData() {
        return data;
    }

    public void setData(CallData data) {
        this.data = data;
    }
}
