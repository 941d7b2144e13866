// Stand-in for the platform's MQTT channel: one pushed message, its protocol number and its body.
package com.calverex.smart.android.mqtt;

import com.alibaba.fastjson.JSONObject;

public class MqttMessageBean {
    private final int protocol;
    private final JSONObject data;

    public MqttMessageBean(int protocol, JSONObject data) {
        this.protocol = protocol;
        this.data = data;
    }

    public int getProtocol() {
        return protocol;
    }

    public JSONObject getData() {
        return data;
    }
}
