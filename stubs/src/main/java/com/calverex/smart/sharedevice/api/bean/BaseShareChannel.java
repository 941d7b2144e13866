// Stand-in for the device-sharing module's API bean: one channel a share link can be sent through.
package com.calverex.smart.sharedevice.api.bean;

public class BaseShareChannel {
    public static final String COPY = "copy";
    public static final String SMS = "sms";
    public static final String MORE = "more";

    private final String type;
    private final int nameRes;
    private final int iconRes;

    public BaseShareChannel(String type, int nameRes, int iconRes) {
        this.type = type;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public String getType() {
        return type;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
