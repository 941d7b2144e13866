// Stands in for the pairing SDK's activation failure: the mode, the cloud's code and its message.
package com.calverex.smart.activator.core.kit.bean;

import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum;

public class ThingDeviceActiveErrorBean {
    public final ThingDeviceActiveModeEnum mode;
    public final String errCode;
    public final String errMsg;

    public ThingDeviceActiveErrorBean(ThingDeviceActiveModeEnum mode, String errCode, String errMsg) {
        this.mode = mode;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public ThingDeviceActiveModeEnum getMode() {
        return mode;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public String toString() {
        return mode + " " + errCode + " " + errMsg;
    }
}
