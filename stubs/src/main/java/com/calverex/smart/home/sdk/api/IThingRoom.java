// Stand-in for the home SDK's handle on one room (ThingHomeSdk.newRoomInstance).
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

public interface IThingRoom {
    void updateRoom(String name, IResultCallback callback);

    void addDevice(String devId, IResultCallback callback);

    void removeDevice(String devId, IResultCallback callback);

    void addGroup(long groupId, IResultCallback callback);

    void removeGroup(long groupId, IResultCallback callback);

    /** Makes the listed devices and groups the room's whole content. */
    void moveDevGroupListFromRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback callback);
}
