// Stand-in for the home SDK's handle on one room, over the in-memory cloud (PlatformStore): an
// unknown room, device or group answers with an error callback. addDevice and addGroup take the
// device or group out of the home's other rooms; the app puts it into the cached room (this store's
// own bean) once the call succeeds.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.List;

public final class ThingRoom {
    private final PlatformStore store = PlatformStore.get();
    private final long roomId;

    ThingRoom(long roomId) {
        this.roomId = roomId;
    }

    public void updateRoom(String name, IResultCallback callback) {
        RoomBean room = store.getRoomBean(roomId);
        if (room == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "room not found: " + roomId);
            return;
        }
        room.name = name;
        callback.onSuccess();
    }

    public void addDevice(String devId, IResultCallback callback) {
        HomeBean home = store.homeOfRoom(roomId);
        DeviceBean device = store.getDeviceBean(devId);
        if (home == null || device == null || store.homeOfDevice(devId) != home) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no device " + devId + " in the home of room " + roomId);
            return;
        }
        store.moveDeviceToRoom(home, store.getRoomBean(roomId), device, false);
        callback.onSuccess();
    }

    public void removeDevice(String devId, IResultCallback callback) {
        RoomBean room = store.getRoomBean(roomId);
        DeviceBean device = store.getDeviceBean(devId);
        synchronized (store) {
            if (room == null || device == null || !room.deviceList.remove(device)) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no device " + devId + " in room " + roomId);
                return;
            }
        }
        callback.onSuccess();
    }

    public void addGroup(long groupId, IResultCallback callback) {
        HomeBean home = store.homeOfRoom(roomId);
        GroupBean group = store.getGroupBean(groupId);
        if (home == null || group == null || store.homeOfGroup(groupId) != home) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no group " + groupId + " in the home of room " + roomId);
            return;
        }
        store.moveGroupToRoom(home, store.getRoomBean(roomId), group, false);
        callback.onSuccess();
    }

    public void removeGroup(long groupId, IResultCallback callback) {
        RoomBean room = store.getRoomBean(roomId);
        GroupBean group = store.getGroupBean(groupId);
        synchronized (store) {
            if (room == null || group == null || !room.groupList.remove(group)) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no group " + groupId + " in room " + roomId);
                return;
            }
        }
        callback.onSuccess();
    }

    /** Makes the listed devices and groups the room's content. */
    public void moveDevGroupListFromRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback callback) {
        HomeBean home = store.homeOfRoom(roomId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "room not found: " + roomId);
            return;
        }
        RoomBean room = store.getRoomBean(roomId);
        synchronized (store) {
            room.deviceList.clear();
            room.groupList.clear();
            for (DeviceAndGroupInRoomBean item : list) {
                if (item.getType() == DeviceAndGroupInRoomBean.TYPE_GROUP) {
                    GroupBean group = store.getGroupBean(Long.parseLong(item.getId()));
                    if (group != null) {
                        store.moveGroupToRoom(home, room, group, true);
                    }
                } else {
                    DeviceBean device = store.getDeviceBean(item.getId());
                    if (device != null) {
                        store.moveDeviceToRoom(home, room, device, true);
                    }
                }
            }
        }
        callback.onSuccess();
    }
}
