// Stand-in for the platform SDK's master push switch ("1" on, "0" off).
package com.calverex.smart.sdk.bean.push;

public class PushStatusBean {
    public String isPushEnable;

    public String getIsPushEnable() {
        return isPushEnable;
    }
}
