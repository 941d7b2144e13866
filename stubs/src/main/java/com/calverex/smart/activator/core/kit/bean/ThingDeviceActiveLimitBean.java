// Stands in for the pairing SDK's device that the cloud may not activate: its id, the code and message why.
package com.calverex.smart.activator.core.kit.bean;

public class ThingDeviceActiveLimitBean {
    public String uuid;
    public String errorCode;
    public String errorMsg;
    /** The cloud gave the reason, so its message may be shown. */
    public Boolean isRelyCloud;
}
