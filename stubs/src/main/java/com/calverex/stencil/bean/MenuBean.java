// Stand-in for the platform stencil's menu row: an IMenuBean placed in a group of rows.
package com.calverex.stencil.bean;

public class MenuBean extends IMenuBean {
    /** The group the row belongs to, counted from 0. */
    private int group;
    private boolean groupFirst;
    private boolean groupLast;
    private int titleColor;

    public int getTitleColor() { return titleColor; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }

    public int getGroup() { return group; }
    public void setGroup(int group) { this.group = group; }
    public boolean isGroupFirst() { return groupFirst; }
    public void setGroupFirst(boolean groupFirst) { this.groupFirst = groupFirst; }
    public boolean isGroupLast() { return groupLast; }
    public void setGroupLast(boolean groupLast) { this.groupLast = groupLast; }

    public boolean hasSwitch() {
        return (getSwitchMode() & 3) != 0;
    }

    public boolean isSwitchOn() {
        return (getSwitchMode() & 3) == 1;
    }

    public boolean isSwitchEnabled() {
        return (getSwitchMode() & 16) == 0;
    }
}
