// Stand-in for the home SDK's handle on one room, over the in-memory cloud (PlatformStore): an
// unknown room, device or group answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingRoom;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.List;

final class ThingRoom implements IThingRoom {
    private final PlatformStore store = PlatformStore.get();
    private final long roomId;

    ThingRoom(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void updateRoom(String name, IResultCallback callback) {
        RoomBean room = store.getRoomBean(roomId);
        if (room == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "room not found: " + roomId);
            return;
        }
        store.renameRoom(room, name);
        callback.onSuccess();
    }

    @Override
    public void addDevice(String devId, IResultCallback callback) {
        answer(store.placeInRoom(roomId, devId, null, false), callback);
    }

    @Override
    public void removeDevice(String devId, IResultCallback callback) {
        answer(store.takeFromRoom(roomId, devId, null), callback);
    }

    @Override
    public void addGroup(long groupId, IResultCallback callback) {
        answer(store.placeInRoom(roomId, null, groupId, false), callback);
    }

    @Override
    public void removeGroup(long groupId, IResultCallback callback) {
        answer(store.takeFromRoom(roomId, null, groupId), callback);
    }

    @Override
    public void moveDevGroupListFromRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback callback) {
        answer(store.setRoomContent(roomId, list), callback);
    }

    private void answer(boolean done, IResultCallback callback) {
        if (done) {
            callback.onSuccess();
        } else {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "room, device or group not found in room " + roomId);
        }
    }
}
