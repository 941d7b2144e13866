// Stands in for the smart-home platform SDK's device bean: one device of the in-memory home.
package com.calverex.smart.sdk.bean;

public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    public String category;
    public String iconUrl;
    public boolean isOnline = true;

    public DeviceBean() {
    }

    public DeviceBean(String devId, String name) {
        this.devId = devId;
        this.name = name;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }
}
