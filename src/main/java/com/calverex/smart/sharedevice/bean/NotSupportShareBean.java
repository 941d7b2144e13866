/*
 * A mutable holder with a getter and setter for each field and no checks, so any field stays null
 * until it is set.
 */
package com.calverex.smart.sharedevice.bean;

/** A device that cannot be shared, with the home and room it belongs to. */
public class NotSupportShareBean {
    /**
     * Held with the other fields; NotSupportShareAdapter doesn't display it.
     */
    private String iconUrl;
    private String name;
    private String belongHomeName;
    /**
     * May be empty, in which case the adapter shows only the home name.
     */
    private String belongRoomName;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBelongHomeName() {
        return belongHomeName;
    }

    public void setBelongHomeName(String belongHomeName) {
        this.belongHomeName = belongHomeName;
    }

    public String getBelongRoomName() {
        return belongRoomName;
    }

    public void setBelongRoomName(String belongRoomName) {
        this.belongRoomName = belongRoomName;
    }
}
