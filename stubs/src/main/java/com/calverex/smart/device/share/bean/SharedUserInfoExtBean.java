// Stand-in for the platform SDK's bean of one person a device is shared with.
package com.calverex.smart.device.share.bean;

import java.io.Serializable;

public class SharedUserInfoExtBean implements Serializable {
    /** The member id of the share. */
    public long id;
    public String userName;
    public String iconUrl;
    /** True when the share never ends; otherwise it ends at endTime (ms). */
    public boolean forever = true;
    public long endTime;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isForever() {
        return forever;
    }

    public long getEndTime() {
        return endTime;
    }
}
