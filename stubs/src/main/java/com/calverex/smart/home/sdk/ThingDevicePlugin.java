// Stand-in for the platform's device plug-in over the in-memory cloud (PlatformStore): the device
// cache, LAN discovery (which finds the devices marked LAN-online), device handles (ThingDevice) and
// the MQTT channel, on which the in-process cloud pushes messages to the listeners.
package com.calverex.smart.home.sdk;

import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingSearchDeviceListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.DeviceActiveEnum;

public final class ThingDevicePlugin implements IThingDevicePlugin {
    private static final java.util.Set<com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener> MQTT_LISTENERS =
            new java.util.concurrent.CopyOnWriteArraySet<>();

    /** The cloud pushes a message to the channel's listeners. */
    static void publish(com.calverex.smart.android.mqtt.MqttMessageBean message) {
        for (com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener listener : MQTT_LISTENERS) {
            listener.onMessageReceived(message);
        }
    }

    @Override
    public IThingMqttChannel getMqttChannelInstance() {
        return new IThingMqttChannel() {
            @Override
            public void registerMqttRetainChannelListener(com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener listener) {
                MQTT_LISTENERS.add(listener);
            }

            @Override
            public void unRegisterMqttRetainChannelListener(com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener listener) {
                MQTT_LISTENERS.remove(listener);
            }
        };
    }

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
}
