/*
 * Records one use event for a home, counting either a device use or a scene use. The event is tied
 * to the phone of the current user and a timestamp.
 */
package com.smart.cloud.live.db.entity;

import com.smart.cloud.live.cache.UserCache;

public class MiyaDeviceUseEntity {

    private String userPhone;
    private long homeId;
    private int deviceUseNumber;
    private int sceneUseNumber;
    private long timestamp;

    public MiyaDeviceUseEntity() {
    }

    /**
     * Exactly one counter becomes 1 and the other stays 0. For example, isDeviceUse false gives
     * deviceUseNumber 0 and sceneUseNumber 1. The no-argument constructor leaves userPhone null.
     */
    public MiyaDeviceUseEntity(long homeId, long timestamp, boolean isDeviceUse) {
        if (isDeviceUse) {
            this.deviceUseNumber = 1;
        } else {
            this.sceneUseNumber = 1;
        }
        this.userPhone = UserCache.getUserPhone();
        this.homeId = homeId;
        this.timestamp = timestamp;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSceneUseNumber() {
        return sceneUseNumber;
    }

    public void setSceneUseNumber(int sceneUseNumber) {
        this.sceneUseNumber = sceneUseNumber;
    }

    public int getDeviceUseNumber() {
        return deviceUseNumber;
    }

    public void setDeviceUseNumber(int deviceUSeNumber) {
        this.deviceUseNumber = deviceUSeNumber;
    }
}
