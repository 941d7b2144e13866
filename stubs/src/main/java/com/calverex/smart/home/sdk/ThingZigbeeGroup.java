// Stand-in for the home SDK's handle on one Zigbee group, over the in-memory cloud (PlatformStore): its
// gateway takes devices into the group, or lets them go, one by one; the cloud then learns the list.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ZigbeeGroupCreateResultBean;

import java.util.ArrayList;
import java.util.List;

public final class ThingZigbeeGroup {
    private final PlatformStore store = PlatformStore.get();
    private final long groupId;

    ThingZigbeeGroup(long groupId) {
        this.groupId = groupId;
    }

    public void addDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        change(devIds, true, callback);
    }

    public void delDeviceToGroup(String meshId, List<String> devIds, String localId,
                                 IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        change(devIds, false, callback);
    }

    public void updateGroupDeviceList(long homeId, List<String> devIds, IResultCallback callback) {
        ThingHomeSdk.newGroupInstance(groupId).updateDeviceList(devIds, callback);
    }

    private void change(List<String> devIds, boolean add, IThingResultCallback<ZigbeeGroupCreateResultBean> callback) {
        GroupBean group = store.getGroupBean(groupId);
        if (group == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "group not found: " + groupId);
            return;
        }
        List<String> done = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (String devId : devIds) {
            DeviceBean device = store.getDeviceBean(devId);
            boolean ok = device != null && (add ? group.deviceBeans.contains(device) || group.deviceBeans.add(device)
                    : group.deviceBeans.remove(device));
            (ok ? done : failed).add(devId);
        }
        ZigbeeGroupCreateResultBean result = new ZigbeeGroupCreateResultBean();
        result.setSuccess(done);
        result.setFailure(failed);
        callback.onSuccess(result);
    }
}
