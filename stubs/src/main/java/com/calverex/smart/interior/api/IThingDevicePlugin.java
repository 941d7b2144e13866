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

    /** The cloud's MQTT channel, whose retained messages reach the listeners. */
    interface IThingMqttChannel {
        void registerMqttRetainChannelListener(com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener listener);

        void unRegisterMqttRetainChannelListener(com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener listener);
    }

    IThingDevice newDeviceInstance(String devId);

    IThingMqttChannel getMqttChannelInstance();

    IDevListCacheManager getDevListCacheManager();

    IThingSmartDevice getThingSmartDeviceInstance();
}
