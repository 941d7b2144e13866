// Stand-in for the home SDK's handle on one home, over the in-memory cloud (PlatformStore): an
// unknown home id answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;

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
    public void sortDevInHome(String homeId, List<com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean> list,
                              IResultCallback callback) {
        HomeBean home = store.getHomeBean(this.homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + this.homeId);
            return;
        }
        store.sortDevInHome(home, list);
        callback.onSuccess();
    }

    @Override
    public void addRoom(String name, com.calverex.smart.home.sdk.callback.IThingRoomResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        callback.onSuccess(store.newRoom(home, name));
    }

    @Override
    public void removeRoom(long roomId, IResultCallback callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null || !store.removeRoom(home, roomId)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "room " + roomId + " not found in home " + homeId);
            return;
        }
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

    @Override
    public void queryDeviceListToAddGroup(long groupId, String productId,
                                          com.calverex.smart.home.sdk.callback.IThingResultCallback<List<com.calverex.smart.sdk.bean.GroupDeviceBean>> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        callback.onSuccess(store.groupCandidates(home, groupId, productId));
    }

    @Override
    public void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String meshId,
                                                com.calverex.smart.home.sdk.callback.IThingResultCallback<List<com.calverex.smart.sdk.bean.GroupDeviceBean>> callback) {
        queryDeviceListToAddGroup(groupId, productId, callback);
    }

    @Override
    public void createGroup(String productId, String name, List<String> devIds,
                            com.calverex.smart.home.sdk.callback.IThingResultCallback<Long> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        com.calverex.smart.sdk.bean.GroupBean group = store.createGroup(home, productId, null, name);
        store.setGroupDevices(group, devIds);
        callback.onSuccess(group.id);
    }

    @Override
    public void createZigbeeGroup(String productId, String meshId, String name,
                                  com.calverex.smart.home.sdk.callback.IThingResultCallback<com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean> callback) {
        HomeBean home = store.getHomeBean(homeId);
        if (home == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, UNKNOWN_HOME + homeId);
            return;
        }
        com.calverex.smart.sdk.bean.GroupBean group = store.createGroup(home, productId, meshId, name);
        com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean created = new com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean();
        created.setGroupId(group.id);
        created.setLocalId(group.localId);
        callback.onSuccess(created);
    }
}
