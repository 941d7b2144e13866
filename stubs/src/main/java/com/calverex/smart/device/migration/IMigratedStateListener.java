// Stand-in for the device kit's listener of a gateway migration's progress, pushed by the cloud.
package com.calverex.smart.device.migration;

import com.calverex.smart.android.mqtt.MqttMessageBean;

public interface IMigratedStateListener {
    void migratedState(MqttMessageBean mqttMessageBean);

    void error(String errorMsg);
}
