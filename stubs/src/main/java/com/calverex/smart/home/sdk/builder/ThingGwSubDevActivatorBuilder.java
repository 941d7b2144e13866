// Stand-in for the platform SDK's settings of a gateway's sub-device pairing: the gateway, how
// long it searches (seconds) and who hears of it.
package com.calverex.smart.home.sdk.builder;

import com.calverex.smart.sdk.api.IThingSmartActivatorListener;

public class ThingGwSubDevActivatorBuilder {
    private String devId;
    private long timeOut;
    private IThingSmartActivatorListener listener;

    public ThingGwSubDevActivatorBuilder setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public ThingGwSubDevActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public ThingGwSubDevActivatorBuilder setListener(IThingSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public IThingSmartActivatorListener getListener() {
        return listener;
    }
}
