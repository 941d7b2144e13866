// Stand-in for the platform SDK's MQTT channel of the signed-in user: listeners of its retained
// messages.
package com.calverex.smart.android.mqtt;

public interface IThingMqttChannel {
    void registerMqttRetainChannelListener(IThingMqttRetainChannelListener listener);

    void unRegisterMqttRetainChannelListener(IThingMqttRetainChannelListener listener);
}
