// Stand-in for the platform SDK's listener of the cloud's retained MQTT channel (messages the cloud
// pushes to the signed-in user, such as unread counts).
package com.calverex.smart.android.mqtt;

public interface IThingMqttRetainChannelListener {
    void onMessageReceived(MqttMessageBean messageBean);
}
