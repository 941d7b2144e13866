// Stand-in for the platform SDK's multi-control bean of a home's device that has switches to join
// a multi-control group.
package com.calverex.smart.android.device.bean;

public class MultiControlDevInfoBean {
    private String devId;
    private String name;
    private String iconUrl;

    public MultiControlDevInfoBean(String devId, String name, String iconUrl) {
        this.devId = devId;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
