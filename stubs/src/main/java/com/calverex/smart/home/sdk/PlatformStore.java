// Stand-in for the IoT cloud behind the platform SDK: one in-memory store of homes and their
// devices. ThingHomeSdk's instances read and write it; ThingHomeSdk.getDataInstance() is this store.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlatformStore {
    private static final PlatformStore INSTANCE = new PlatformStore();

    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, Long> deviceHome = new LinkedHashMap<>();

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
}
