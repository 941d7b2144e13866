// Stand-in for the platform's MQTT channel: a listener of the messages that the cloud pushes.
package com.calverex.smart.android.mqtt;

public interface IThingMqttRetainChannelListener {
    void onMessageReceived(MqttMessageBean messageBean);
}
