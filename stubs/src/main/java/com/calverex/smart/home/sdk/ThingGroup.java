// Stand-in for the platform SDK's handles on one group, a Wi-Fi or a Zigbee one, over the in-memory
// cloud (PlatformStore): an unknown group or device answers with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IGroupListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingGroup implements IThingGroup {
    private final PlatformStore store = PlatformStore.get();
    private final long groupId;
    private final List<IGroupListener> listeners = new CopyOnWriteArrayList<>();

    ThingGroup(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public void updateDeviceList(List<String> devIds, IResultCallback callback) {
        GroupBean group = store.getGroupBean(groupId);
        if (group == null || !store.setGroupDevices(group, devIds)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group or device not found in group " + groupId);
            return;
        }
        callback.onSuccess();
        infoUpdated();
    }

    @Override
    public void renameGroup(String name, IResultCallback callback) {
        GroupBean group = store.getGroupBean(groupId);
        if (group == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group not found: " + groupId);
            return;
        }
        group.name = name;
        callback.onSuccess();
        infoUpdated();
    }

    @Override
    public void dismissGroup(IResultCallback callback) {
        if (!store.removeGroup(groupId)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group not found: " + groupId);
            return;
        }
        callback.onSuccess();
        for (IGroupListener listener : listeners) {
            listener.onGroupRemoved(groupId);
        }
    }

    @Override
    public void registerGroupListener(IGroupListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onDestroy() {
        listeners.clear();
    }

    /** A Zigbee group's devices are added through its gateway's network (meshId) one by one. */
    public void addDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        changeZigbee(devIds, true, callback);
    }

    public void delDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        changeZigbee(devIds, false, callback);
    }

    /** Tells the cloud the Zigbee group's devices once the gateway has taken them. */
    public void updateGroupDeviceList(long homeId, List<String> devIds, IResultCallback callback) {
        updateDeviceList(devIds, callback);
    }

    private void changeZigbee(List<String> devIds, boolean add, IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        GroupBean group = store.getGroupBean(groupId);
        if (group == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group not found: " + groupId);
            return;
        }
        List<String> done = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String devId : devIds) {
            (store.changeGroupDevice(group, devId, add) ? done : failed).add(devId);
        }
        ZigbeeGroupCreateResultBean result = new ZigbeeGroupCreateResultBean();
        result.setSuccess(done);
        result.setFailure(failed);
        callback.onSuccess(result);
        infoUpdated();
    }

    private void infoUpdated() {
        for (IGroupListener listener : listeners) {
            listener.onGroupInfoUpdate(groupId);
        }
    }
}
