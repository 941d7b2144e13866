package com.smart.cloud.live.fragment.bean;

/**
 * One tile of the home device list: a device (by devId) or a group (by groupId), with its name,
 * icon, room and whether it is online.
 */
public class DeviceAndGroupBean {

    private String devId;
    private long groupId;
    private String meshId;
    private String name;
    private String iconUrl;
    private String deviceRoomName;
    private boolean online;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getMeshId() {
        return meshId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDeviceRoomName() {
        return deviceRoomName;
    }

    public void setDeviceRoomName(String deviceRoomName) {
        this.deviceRoomName = deviceRoomName;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /** A tile stands for a group once it has a group id. */
    public boolean isGroup() {
        return groupId != 0;
    }

}
