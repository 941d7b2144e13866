// Stand-in for the platform device list's data service, over the in-memory store (PlatformStore):
// the store's devices and groups are loaded at once, so a listener hears them when it registers.
package com.calverex.smart.device.list.api.data;

import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDataService {
    private static final DeviceDataService INSTANCE = new DeviceDataService();

    public static DeviceDataService get() {
        return INSTANCE;
    }

    public void addDeviceDataListener(OnDeviceDataReadyCallback callback) {
        PlatformStore store = PlatformStore.get();
        List<DeviceBean> devices = new ArrayList<>();
        List<GroupBean> groups = new ArrayList<>();
        for (HomeBean home : store.getHomeList()) {
            devices.addAll(store.getHomeDeviceList(home.getHomeId()));
            groups.addAll(store.getHomeGroupList(home.getHomeId()));
        }
        callback.onDeviceReady(devices, groups);
    }

    /** Nothing is kept per listener. */
    public void removeDeviceDataListener(OnDeviceDataReadyCallback callback) {
    }
}
