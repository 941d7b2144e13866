// Stand-in for the home SDK's room bean: a room of a home in the in-memory cloud (PlatformStore).
package com.calverex.smart.home.sdk.bean;

import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class RoomBean {
    public long roomId;
    public String name;
    public List<DeviceBean> deviceList = new ArrayList<>();
    public List<GroupBean> groupList = new ArrayList<>();

    public long getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }
}
