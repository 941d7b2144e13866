// Stand-in for the device-list module's UI bean of one device or group on the home page.
package com.calverex.smart.device.list.api.bean.ui;

import java.util.Objects;

public class HomeItemUIBean {
    private final String id;
    private final String name;
    private final String iconUrl;

    public HomeItemUIBean(String id, String name, String iconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /** Whether the other bean shows the same thing: same id, name and icon. */
    public boolean hasSameContent(HomeItemUIBean other) {
        return other != null && Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(iconUrl, other.iconUrl);
    }
}
