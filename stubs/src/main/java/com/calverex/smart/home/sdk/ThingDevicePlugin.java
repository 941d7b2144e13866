// Stand-in for the platform's device plug-in over the in-memory cloud (PlatformStore): the device
// cache, LAN discovery (which finds the devices marked LAN-online) and device handles (a device's
// Wi-Fi signal is its data point "rssi"; without one it gives no reading).
package com.calverex.smart.home.sdk;

import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingSearchDeviceListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.DeviceActiveEnum;

public final class ThingDevicePlugin implements IThingDevicePlugin {

    @Override
    public IThingDevice newDeviceInstance(String devId) {
        return listener -> {
            DeviceBean device = PlatformStore.get().getDeviceBean(devId);
            Object rssi = device == null ? null : device.getDps().get("rssi");
            if (device == null) {
                listener.onError("DEVICE_NOT_FOUND", devId);
            } else if (rssi != null) {
                listener.onSignalValueFind(String.valueOf(rssi));
            }
        };
    }

    @Override
    public IDevListCacheManager getDevListCacheManager() {
        return devId -> PlatformStore.get().getDeviceBean(devId);
    }

    @Override
    public IThingSmartDevice getThingSmartDeviceInstance() {
        return new IThingSmartDevice() {
            @Override
            public void discoveredLanDevice(IThingSearchDeviceListener listener) {
                for (com.calverex.smart.home.sdk.bean.HomeBean home : PlatformStore.get().getHomeList()) {
                    for (DeviceBean device : PlatformStore.get().getHomeDeviceList(home.homeId)) {
                        if (device.isLocalOnline) listener.onDeviceFind(device.devId, DeviceActiveEnum.ACTIVE);
                    }
                }
            }

            @Override
            public void unRegisterDiscoveredLanDeviceListener(IThingSearchDeviceListener listener) {
            }
        };
    }
}
