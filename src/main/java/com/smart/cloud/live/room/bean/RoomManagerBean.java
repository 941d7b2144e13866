/*
 * Holds one room's name and id, its home's id and admin flag, and a combined count of its devices
 * and groups. It can be filled field by field or built from a RoomBean and HomeBean pair.
 */
package com.smart.cloud.live.room.bean;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;

public class RoomManagerBean {
    private String roomName;
    private long roomId;
    private long homeId;
    private boolean isAdmin;
    private int roomDeviceNum;

    public RoomManagerBean() {
    }

    public RoomManagerBean(String roomName, long roomId, long homeId, boolean isAdmin, int roomDeviceNum) {
        this.roomName = roomName;
        this.roomId = roomId;
        this.homeId = homeId;
        this.isAdmin = isAdmin;
        this.roomDeviceNum = roomDeviceNum;

    }

    /**
     * Room fields come from roomBean and home fields from homeBean. Neither argument may be null.
     */
    public RoomManagerBean(RoomBean roomBean, HomeBean homeBean) {
        this.roomName = roomBean.getName();
        this.roomId = roomBean.getRoomId();
        // Counts devices and groups together and treats a null list as empty. For example, 3
        // devices with a null group list gives 3, and 3 devices with 2 groups gives 5.
        this.roomDeviceNum = (roomBean.getDeviceList() == null ? 0 : roomBean.getDeviceList().size()) + (roomBean.getGroupList() == null ? 0 : roomBean.getGroupList().size());
        this.homeId = homeBean.getHomeId();
        this.isAdmin = homeBean.isAdmin();
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public int getRoomDeviceNum() {
        return roomDeviceNum;
    }

    public void setRoomDeviceNum(int roomDeviceNum) {
        this.roomDeviceNum = roomDeviceNum;
    }


}
