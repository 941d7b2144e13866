package com.smart.cloud.live.mainv2.bean;

/**
 * One step of the notification-permission guide: its picture and what it says.
 */
public class PermissionHintBean {
    private final int imgId;
    private final String desc;

    public PermissionHintBean(int imgId, String desc) {
        this.imgId = imgId;
        this.desc = desc;
    }

    public int getImgId() {
        return imgId;
    }

    public String getDesc() {
        return desc;
    }
}
