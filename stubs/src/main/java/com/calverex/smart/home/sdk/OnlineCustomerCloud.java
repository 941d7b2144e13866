// Stand-in for the IoT cloud's online customer service, served in-process (Business.registerApi):
// whether the app has a customer service (its tenant code) and the user's unread replies there. A
// reply from the service (reply) counts as unread and is pushed on the MQTT channel (protocol 8001).
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.mqtt.MqttMessageBean;
import com.calverex.smart.android.network.Business;

import java.util.Collections;

public final class OnlineCustomerCloud {
    private static String tenantCode;
    private static int unread;

    private OnlineCustomerCloud() {
    }

    /** Opens the app's customer service under the tenant code (null closes it). */
    public static synchronized void open(String code) {
        tenantCode = code;
        unread = 0;
    }

    /** The service answers the user: one more unread reply, pushed to the app. */
    public static void reply() {
        JSONObject data = new JSONObject();
        synchronized (OnlineCustomerCloud.class) {
            unread++;
            data.put("tenantCode", tenantCode);
            data.put("convUnreadNum", unread);
        }
        JSONObject body = new JSONObject();
        body.put("data", data);
        ThingDevicePlugin.publish(new MqttMessageBean(8001, body));
    }

    static void serve() {
        Business.registerApi("thing.m.online.customer.switch", params -> {
            synchronized (OnlineCustomerCloud.class) {
                return Collections.singletonMap("csAppCode", tenantCode);
            }
        });
        Business.registerApi("thing.m.online.customer.unread", params -> {
            synchronized (OnlineCustomerCloud.class) {
                return String.valueOf(params.getPostData().get("tenantCode")).equals(tenantCode) ? unread : 0;
            }
        });
    }
}
