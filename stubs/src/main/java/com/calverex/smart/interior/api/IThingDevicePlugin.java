// Stand-in for the platform's device plug-in (PluginManager.service): device instances and LAN
// discovery.
package com.calverex.smart.interior.api;

import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingSearchDeviceListener;
import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingDevicePlugin {

    interface IThingSmartDevice {
        void discoveredLanDevice(IThingSearchDeviceListener listener);

        void unRegisterDiscoveredLanDeviceListener(IThingSearchDeviceListener listener);
    }

    interface IDevListCacheManager {
        DeviceBean getDev(String devId);
    }

    IThingDevice newDeviceInstance(String devId);

    IDevListCacheManager getDevListCacheManager();

    IThingSmartDevice getThingSmartDeviceInstance();

    com.calverex.smart.android.mqtt.IThingMqttChannel getMqttChannelInstance();
}
