// Stand-in for the platform SDK's message pushed by the cloud: its protocol number and JSON data.
package com.calverex.smart.android.mqtt;

import com.alibaba.fastjson.JSONObject;

public class MqttMessageBean {
    private final JSONObject data;
    private final int protocol;

    public MqttMessageBean(JSONObject data) {
        this(0, data);
    }

    public MqttMessageBean(int protocol, JSONObject data) {
        this.protocol = protocol;
        this.data = data;
    }

    /** The message's protocol number (8001: unread count of the online customer service). */
    public int getProtocol() {
        return protocol;
    }

    public JSONObject getData() {
        return data;
    }
}
