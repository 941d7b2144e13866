// Stand-in for the platform SDK's handle on one group, a Wi-Fi or a Zigbee one
// (newGroupInstance, newZigbeeGroupInstance), over the in-memory cloud (PlatformStore): an unknown
// group answers with an error callback; its listeners hear renames, device changes and dismissal
// made through any handle.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IGroupListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThingGroup implements IThingGroup {
    private static final List<ThingGroup> LIVE = new CopyOnWriteArrayList<>();

    private final PlatformStore store = PlatformStore.get();
    private final long groupId;
    private final List<IGroupListener> listeners = new CopyOnWriteArrayList<>();

    ThingGroup(long groupId) {
        this.groupId = groupId;
    }

    private boolean missing(IResultCallback callback) {
        if (store.getGroupBean(groupId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group not found: " + groupId);
            return true;
        }
        return false;
    }

    @Override
    public void renameGroup(String name, IResultCallback callback) {
        if (missing(callback)) {
            return;
        }
        store.getGroupBean(groupId).name = name;
        callback.onSuccess();
        tellInfoUpdate();
    }

    @Override
    public void updateDeviceList(List<String> devIds, IResultCallback callback) {
        if (missing(callback)) {
            return;
        }
        GroupBean group = store.getGroupBean(groupId);
        HomeBean home = store.homeOfGroup(groupId);
        List<DeviceBean> devices = new ArrayList<>();
        for (String devId : devIds) {
            DeviceBean device = store.getDeviceBean(devId);
            if (device == null || store.homeOfDevice(devId) != home) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no device " + devId + " in the group's home");
                return;
            }
            devices.add(device);
        }
        synchronized (store) {
            group.deviceBeans.clear();
            group.deviceBeans.addAll(devices);
        }
        callback.onSuccess();
        tellInfoUpdate();
    }

    @Override
    public void dismissGroup(IResultCallback callback) {
        if (missing(callback)) {
            return;
        }
        HomeBean home = store.homeOfGroup(groupId);
        store.removeGroup(home, store.getGroupBean(groupId));
        callback.onSuccess();
        for (ThingGroup handle : LIVE) {
            if (handle.groupId == groupId) {
                for (IGroupListener listener : handle.listeners) {
                    listener.onGroupRemoved(groupId);
                }
            }
        }
        for (IThingHomeStatusListener listener : store.statusListeners(home.homeId)) {
            listener.onGroupRemoved(groupId);
        }
    }

    /** Adds devices to a Zigbee group through its gateway network; those not in the group's home fail. */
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
        HomeBean home = store.homeOfGroup(groupId);
        List<String> done = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        synchronized (store) {
            for (String devId : devIds) {
                DeviceBean device = store.getDeviceBean(devId);
                boolean changed = device != null && store.homeOfDevice(devId) == home
                        && (add ? group.deviceBeans.contains(device) || group.deviceBeans.add(device) : group.deviceBeans.remove(device));
                (changed ? done : failed).add(devId);
            }
        }
        ZigbeeGroupCreateResultBean result = new ZigbeeGroupCreateResultBean();
        result.setSuccess(done);
        result.setFailure(failed);
        callback.onSuccess(result);
        tellInfoUpdate();
    }

    private void tellInfoUpdate() {
        for (ThingGroup handle : LIVE) {
            if (handle.groupId == groupId) {
                for (IGroupListener listener : handle.listeners) {
                    listener.onGroupInfoUpdate(groupId);
                }
            }
        }
    }

    @Override
    public void registerGroupListener(IGroupListener listener) {
        listeners.add(listener);
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
    }

    @Override
    public void onDestroy() {
        listeners.clear();
        LIVE.remove(this);
    }
}
