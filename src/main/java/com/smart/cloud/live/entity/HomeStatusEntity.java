/*
 * Mutable status record for one device, identified by devId, with chainable setters. The
 * two-argument constructors cover either a data-point string change or an online-state change.
 */
package com.smart.cloud.live.entity;

public class HomeStatusEntity {

    private String devId;
    private String dpStr;
    private boolean deviceOnline;
    private long homeId;
    private long roomId;

    public HomeStatusEntity() {
    }

    /**
     * deviceOnline stays false, and homeId and roomId stay 0, until they are set.
     */
    public HomeStatusEntity(String devId, String dpStr) {
        this.devId = devId;
        this.dpStr = dpStr;
    }

    /**
     * dpStr stays null here, and homeId and roomId stay 0.
     */
    public HomeStatusEntity(String devId, boolean deviceOnline) {
        this.devId = devId;
        this.deviceOnline = deviceOnline;
    }

    public String getDevId() {
        return devId;
    }

    public HomeStatusEntity setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public String getDpStr() {
        return dpStr;
    }

    public HomeStatusEntity setDpStr(String dpStr) {
        this.dpStr = dpStr;
        return this;
    }

    public boolean isDeviceOnline() {
        return deviceOnline;
    }

    public HomeStatusEntity setDeviceOnline(boolean deviceOnline) {
        this.deviceOnline = deviceOnline;
        return this;
    }

    public long getHomeId() {
        return homeId;
    }

    public HomeStatusEntity setHomeId(long homeId) {
        this.homeId = homeId;
        return this;
    }

    public long getRoomId() {
        return roomId;
    }

    public HomeStatusEntity setRoomId(long roomId) {
        this.roomId = roomId;
        return this;
    }
}
