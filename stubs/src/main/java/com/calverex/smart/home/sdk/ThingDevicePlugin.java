// Stand-in for the platform's device plug-in over the in-memory cloud (PlatformStore): the device
// cache, LAN discovery (which finds the devices marked LAN-online) and device handles (ThingDevice).
package com.calverex.smart.home.sdk;

import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingSearchDeviceListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.DeviceActiveEnum;

/**
 * Each newDeviceInstance call gives a fresh ThingDevice handle. LAN discovery reports every
 * LAN-online device of each home synchronously, as active.
 */
public final class ThingDevicePlugin implements IThingDevicePlugin {

    @Override
    public IThingDevice newDeviceInstance(String devId) {
        return new ThingDevice(devId);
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

    @Override
    public com.calverex.smart.android.mqtt.IThingMqttChannel getMqttChannelInstance() {
        return OnlineCustomerCloud.CHANNEL;
    }
}
