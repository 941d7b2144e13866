// Stand-in for the IoT cloud behind the platform SDK: one in-memory store of homes and their
// devices. ThingHomeSdk's instances read and write it; ThingHomeSdk.getDataInstance() is this store.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.accessories.bean.AccessoryBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlatformStore {
    private static final PlatformStore INSTANCE = new PlatformStore();

    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, Long> deviceHome = new LinkedHashMap<>();
    private final Map<String, List<AccessoryBean>> accessories = new LinkedHashMap<>();

    private PlatformStore() {
    }

    public static PlatformStore get() {
        return INSTANCE;
    }

    /** Adds or replaces a device of a home, as pairing it does. */
    public synchronized void putDevice(long homeId, DeviceBean device) {
        devices.put(device.getDevId(), device);
        deviceHome.put(device.getDevId(), homeId);
    }

    public synchronized DeviceBean getDeviceBean(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    /** Binds an accessory to a device. */
    public synchronized void putAccessory(String devId, AccessoryBean accessory) {
        accessories.computeIfAbsent(devId, k -> new ArrayList<>()).add(accessory);
    }

    public synchronized List<AccessoryBean> getAccessories(String devId) {
        List<AccessoryBean> list = devId == null ? null : accessories.get(devId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Unbinds an accessory; returns whether the device had it. */
    public synchronized boolean removeAccessory(String devId, String accessoryId) {
        List<AccessoryBean> list = devId == null ? null : accessories.get(devId);
        return list != null && list.removeIf(a -> a.getAccessoryId().equals(accessoryId));
    }
}
