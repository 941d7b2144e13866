// Stand-in for the platform SDK's Matter plug-in: the controllers (fabric index and label) each
// Matter device has, kept in memory; no radio is driven.
package com.calverex.smart.home.sdk;

import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingMatterDevicePlugin;
import com.calverex.smart.sdk.api.IThingMatterMultipleFabricDevice;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MatterFabrics implements IThingMatterDevicePlugin {
    private static final MatterFabrics INSTANCE = new MatterFabrics();
    private final Map<String, Map<Integer, String>> fabrics = new ConcurrentHashMap<>();

    public static MatterFabrics get() {
        return INSTANCE;
    }

    /** Records a controller of a device, as commissioning it into another app does. */
    public synchronized void addFabric(String devId, int fabricIndex, String label) {
        fabrics.computeIfAbsent(devId, k -> new LinkedHashMap<>()).put(fabricIndex, label);
    }

    public synchronized Map<Integer, String> getFabrics(String devId) {
        return new LinkedHashMap<>(fabrics.getOrDefault(devId, new LinkedHashMap<>()));
    }

    @Override
    public IThingMatterMultipleFabricDevice newMatterMultipleFabricDeviceInstance(String devId) {
        return new IThingMatterMultipleFabricDevice() {
            @Override
            public void removeFabric(int fabricIndex, IThingDataCallback<Integer> callback) {
                boolean removed;
                synchronized (MatterFabrics.this) {
                    Map<Integer, String> deviceFabrics = fabrics.get(devId);
                    removed = deviceFabrics != null && deviceFabrics.remove(fabricIndex) != null;
                }
                if (removed) {
                    callback.onSuccess(fabricIndex);
                } else {
                    callback.onError("FABRIC_NOT_FOUND", "no controller " + fabricIndex + " on " + devId);
                }
            }

            @Override
            public void onDestroy() {
            }
        };
    }
}
