// Stand-in for the platform SDK's master push switch: "1" on, "0" off.
package com.calverex.smart.sdk.bean.push;

public class PushStatusBean {
    private final String isPushEnable;

    public PushStatusBean(boolean enabled) {
        isPushEnable = enabled ? "1" : "0";
    }

    public String getIsPushEnable() {
        return isPushEnable;
    }
}
