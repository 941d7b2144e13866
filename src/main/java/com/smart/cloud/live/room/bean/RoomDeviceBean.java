package com.smart.cloud.live.room.bean;

import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

/**
 * A device or a group of the home as the room-setting list shows it, and whether it is in the
 * room. id and type are what DeviceAndGroupInRoomBean takes: the device id or the group id, and
 * its TYPE_DEVICE or TYPE_GROUP.
 */
public class RoomDeviceBean {
    private final String id;
    private final int type;
    private final String devName;
    private final String iconUrl;
    private boolean curRoomDevice;

    public RoomDeviceBean(DeviceBean deviceBean) {
        this.id = deviceBean.getDevId();
        this.type = DeviceAndGroupInRoomBean.TYPE_DEVICE;
        this.devName = deviceBean.getName();
        this.iconUrl = deviceBean.getIconUrl();
    }

    public RoomDeviceBean(GroupBean groupBean) {
        this.id = String.valueOf(groupBean.getId());
        this.type = DeviceAndGroupInRoomBean.TYPE_GROUP;
        this.devName = groupBean.getName();
        this.iconUrl = groupBean.getIconUrl();
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getDevName() {
        return devName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isCurRoomDevice() {
        return curRoomDevice;
    }

    public void setCurRoomDevice(boolean curRoomDevice) {
        this.curRoomDevice = curRoomDevice;
    }
}
