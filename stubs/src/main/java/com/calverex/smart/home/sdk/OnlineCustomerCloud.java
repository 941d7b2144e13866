// Stand-in for the IoT cloud's online customer service, served in-process (Business.registerApi):
// whether the app has one (its tenant code, none until a test sets it) and the user's unread
// conversations, which the cloud also pushes on the MQTT retain channel (protocol 8001).
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.mqtt.IThingMqttChannel;
import com.calverex.smart.android.mqtt.IThingMqttRetainChannelListener;
import com.calverex.smart.android.mqtt.MqttMessageBean;
import com.calverex.smart.android.network.Business;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnlineCustomerCloud {
    private static String tenantCode;
    private static int unread;
    private static final List<IThingMqttRetainChannelListener> LISTENERS = new CopyOnWriteArrayList<>();

    static final IThingMqttChannel CHANNEL = new IThingMqttChannel() {
        @Override
        public void registerMqttRetainChannelListener(IThingMqttRetainChannelListener listener) {
            if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
        }

        @Override
        public void unRegisterMqttRetainChannelListener(IThingMqttRetainChannelListener listener) {
            LISTENERS.remove(listener);
        }
    };

    private OnlineCustomerCloud() {
    }

    /** Gives the app an online customer service under this tenant code (null: none). */
    public static synchronized void setTenant(String code) {
        tenantCode = code;
        unread = 0;
    }

    /** A customer-service agent's reply: the unread count changes and is pushed to the user. */
    public static void setUnread(int count) {
        String code;
        synchronized (OnlineCustomerCloud.class) {
            unread = count;
            code = tenantCode;
        }
        JSONObject data = new JSONObject();
        data.put("tenantCode", code);
        data.put("convUnreadNum", count);
        JSONObject message = new JSONObject();
        message.put("data", data);
        for (IThingMqttRetainChannelListener listener : LISTENERS) {
            listener.onMessageReceived(new MqttMessageBean(8001, message));
        }
    }

    static void serve() {
        Business.registerApi("thing.m.cs.switch.get", params -> {
            synchronized (OnlineCustomerCloud.class) {
                return tenantCode == null ? Collections.emptyMap() : Collections.singletonMap("csAppCode", tenantCode);
            }
        });
        Business.registerApi("thing.m.cs.unread.count", params -> {
            synchronized (OnlineCustomerCloud.class) {
                if (tenantCode == null || !tenantCode.equals(params.getPostData().get("tenantCode"))) {
                    throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "No such customer service");
                }
                return unread;
            }
        });
    }
}
