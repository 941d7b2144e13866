// Stand-in for the platform SDK's message pushed by the cloud: its JSON data.
package com.calverex.smart.android.mqtt;

import com.alibaba.fastjson.JSONObject;

public class MqttMessageBean {
    private final JSONObject data;

    public MqttMessageBean(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
