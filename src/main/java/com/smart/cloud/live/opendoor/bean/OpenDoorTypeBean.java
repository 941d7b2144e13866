package com.smart.cloud.live.opendoor.bean;

import android.graphics.drawable.Drawable;

/**
 * One way of opening the door offered on the one-key screen (1 remote, 2 Bluetooth, 3 password),
 * with its icon for the plain and the chosen state.
 */
public class OpenDoorTypeBean {
    private final String name;
    private final int type;
    private final Drawable icon;
    private final Drawable checkedIcon;
    private boolean checked;

    public OpenDoorTypeBean(String name, int type, Drawable icon, Drawable checkedIcon, boolean checked) {
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.checkedIcon = checkedIcon;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getCheckedIcon() {
        return checkedIcon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
