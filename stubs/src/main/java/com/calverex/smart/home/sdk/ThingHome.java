// Stand-in for the home SDK's handle on one home, over the in-memory cloud (PlatformStore): an
// unknown home id answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingRoomResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

final class ThingHome implements IThingHome {
    private static final String UNKNOWN_HOME = "home not found: ";

    private final PlatformStore store = PlatformStore.get();
    private final long homeId;

    ThingHome(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public HomeBean getHomeBean() {
        return store.getHomeBean(homeId);
    }

    @Override
    public void getHomeDetail(IThingHomeResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
        } else {
            callback.onSuccess(home);
        }
    }

    @Override
    public void getHomeLocalCache(IThingHomeResultCallback callback) {
        getHomeDetail(callback);
    }

    @Override
    public void updateHome(String name, double lon, double lat, String geoName, IResultCallback callback) {
        updateHome(name, lon, lat, geoName, null, false, callback);
    }

    @Override
    public void updateHome(String name, double lon, double lat, String geoName, List<String> rooms,
                           boolean overWriteRoom, IResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        store.updateHome(home, name, lon, lat, geoName, rooms, overWriteRoom);
        callback.onSuccess();
        for (IThingHomeChangeListener listener : store.homeChangeListeners()) {
            listener.onHomeInfoChanged(homeId);
        }
    }

    @Override
    public void dismissHome(IResultCallback callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        store.removeHome(homeId);
        callback.onSuccess();
        for (IThingHomeChangeListener listener : store.homeChangeListeners()) {
            listener.onHomeRemoved(homeId);
        }
    }

    @Override
    public void registerHomeStatusListener(IThingHomeStatusListener listener) {
        store.addHomeStatusListener(homeId, listener);
    }

    @Override
    public void unRegisterHomeStatusListener(IThingHomeStatusListener listener) {
        store.removeHomeStatusListener(homeId, listener);
    }

    @Override
    public void addRoom(String name, IThingRoomResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        callback.onSuccess(store.registerRoom(home, name));
    }

    @Override
    public void removeRoom(long roomId, IResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        RoomBean room = store.getRoomBean(roomId);
        if (home == null || room == null || store.homeOfRoom(roomId) != home) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no room " + roomId + " in home " + homeId);
            return;
        }
        store.removeRoom(home, room);
        callback.onSuccess();
    }

    @Override
    public void sortRoom(List<Long> roomIds, IResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        store.sortRooms(home, roomIds);
        callback.onSuccess();
    }

    /** Orders the home's devices and groups as listed (homeId is this home's, as text). */
    @Override
    public void sortDevInHome(String homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback callback) {
        HomeBean home = store.getHomeBean(this.homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + this.homeId);
            return;
        }
        store.sortDevInHome(home, list);
        callback.onSuccess();
    }

    @Override
    public void queryDeviceListToAddGroup(long groupId, String productId, IThingResultCallback<List<GroupDeviceBean>> callback) {
        queryZigbeeDeviceListToAddGroup(groupId, productId, null, callback);
    }

    /** As queryDeviceListToAddGroup, only the devices on the given gateway network (meshId). */
    @Override
    public void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String meshId,
                                                IThingResultCallback<List<GroupDeviceBean>> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        GroupBean group = store.getGroupBean(groupId);
        List<GroupDeviceBean> list = new ArrayList<>();
        for (DeviceBean device : store.getHomeDeviceList(homeId)) {
            if (productId != null && productId.equals(device.productId)
                    && (meshId == null || meshId.equals(device.meshId))) {
                list.add(new GroupDeviceBean(device, group != null && group.deviceBeans.contains(device)));
            }
        }
        callback.onSuccess(list);
    }

    @Override
    public void createGroup(String productId, String name, List<String> devIds, IThingResultCallback<Long> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        List<DeviceBean> devices = new ArrayList<>();
        for (String devId : devIds) {
            DeviceBean device = store.getDeviceBean(devId);
            if (device == null || store.homeOfDevice(devId) != home || !java.util.Objects.equals(device.productId, productId)) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no device " + devId + " of product " + productId + " in home " + homeId);
                return;
            }
            devices.add(device);
        }
        GroupBean group = store.createGroup(home, productId, null, name, devices);
        callback.onSuccess(group.id);
        for (IThingHomeStatusListener listener : store.statusListeners(homeId)) {
            listener.onGroupAdded(group.id);
        }
    }

    /** Creates an empty Zigbee group on the gateway network meshId; its devices are added after. */
    @Override
    public void createZigbeeGroup(String productId, String meshId, String name,
                                  IThingResultCallback<CloudZigbeeGroupCreateBean> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        GroupBean group = store.createGroup(home, productId, meshId, name, new ArrayList<>());
        CloudZigbeeGroupCreateBean created = new CloudZigbeeGroupCreateBean();
        created.setGroupId(group.id);
        created.setLocalId(group.localId);
        callback.onSuccess(created);
        for (IThingHomeStatusListener listener : store.statusListeners(homeId)) {
            listener.onGroupAdded(group.id);
        }
    }

    @Override
    public List<com.calverex.smart.home.sdk.bean.RoomBean> queryRoomInfoByDevice(List<com.calverex.smart.sdk.bean.DeviceBean> devices) {
        List<com.calverex.smart.home.sdk.bean.RoomBean> list = new java.util.ArrayList<>();
        for (com.calverex.smart.sdk.bean.DeviceBean device : devices) {
            com.calverex.smart.home.sdk.bean.RoomBean room = store.getDeviceRoomBean(device.devId);
            if (room != null && !list.contains(room)) {
                list.add(room);
            }
        }
        return list;
    }

    @Override
    public List<com.calverex.smart.home.sdk.bean.RoomBean> queryRoomInfoByGroup(List<com.calverex.smart.sdk.bean.GroupBean> groups) {
        List<com.calverex.smart.home.sdk.bean.RoomBean> list = new java.util.ArrayList<>();
        for (com.calverex.smart.sdk.bean.GroupBean group : groups) {
            com.calverex.smart.home.sdk.bean.RoomBean room = store.getGroupRoomBean(group.id);
            if (room != null && !list.contains(room)) {
                list.add(room);
            }
        }
        return list;
    }
}
