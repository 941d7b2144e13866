/*
 * Keeps a menu entry's fixed identity, which only the constructor sets, next to per-user fields
 * that callers fill in through setters afterwards.
 */
package com.smart.cloud.live.db.entity;

/**
 * A menu the user opened, per user and project: how often and when, and whether it is shown among
 * the common functions.
 */
public class MenuEntity {

    private String phoneNumber;
    private String projectId;
    private String activityName;
    private int useNumber;
    private int menuId;
    private int parentId;
    private String menuName;
    private long timeStamp;
    /**
     * Starts at 1, so a newly built entry counts as shown until setShow changes it.
     */
    private int show = 1;

    /**
     * Sets only the menu's identity. Phone number and project id stay null, and use count and
     * timestamp stay zero, until their setters run. Activity name, both ids and menu name have no
     * setters, so they never change after construction.
     */
    public MenuEntity(int menuId, int parentId, String activityName, String menuName) {
        this.menuId = menuId;
        this.parentId = parentId;
        this.activityName = activityName;
        this.menuName = menuName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getMenuName() {
        return menuName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
