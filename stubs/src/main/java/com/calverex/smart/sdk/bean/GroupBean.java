// Stand-in for the platform SDK's group bean: devices of one product controlled together, held by
// the in-memory cloud (PlatformStore).
package com.calverex.smart.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupBean {
    public long id;
    public String name;
    public String iconUrl;
    /** When the group was created. */
    public long time;
    public String productId;
    public String meshId;
    public String localId;
    public int type;
    /** Shared to this user by another home. */
    public boolean isShare;
    public List<DeviceBean> deviceBeans = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getMeshId() {
        return meshId;
    }

    public String getLocalId() {
        return localId;
    }

    public int getType() {
        return type;
    }

    public List<DeviceBean> getDeviceBeans() {
        return deviceBeans;
    }

    public int getDeviceNum() {
        return deviceBeans.size();
    }
}
