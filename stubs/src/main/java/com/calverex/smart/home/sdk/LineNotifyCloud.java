// Stand-in for the IoT cloud's LINE Notify service, served in-process (Business.registerApi): the
// signed-in user's LINE binding and the devices whose alarms go to LINE. LINE itself is not
// reached: its redirect back to the cloud after the user signs in is authorize(state).
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class LineNotifyCloud {
    private static final int LINE_PUSH_TYPE = 4;
    private static final Set<String> pendingStates = new LinkedHashSet<>();
    private static final Set<String> pushedDevices = new LinkedHashSet<>();
    private static boolean bound;

    private LineNotifyCloud() {
    }

    /** LINE sends the user back with the state the app put in the sign-in link; a known one binds LINE. */
    public static synchronized boolean authorize(String state) {
        if (pendingStates.remove(state)) {
            bound = true;
        }
        return bound;
    }

    static void serve() {
        Business.registerApi("thing.m.push.channel.status", params -> {
            synchronized (LineNotifyCloud.class) {
                return number(params.getPostData().get("type")) != LINE_PUSH_TYPE || bound;
            }
        });
        Business.registerApi("thing.m.push.channel.close", params -> {
            synchronized (LineNotifyCloud.class) {
                if (number(params.getPostData().get("type")) == LINE_PUSH_TYPE && Boolean.TRUE.equals(params.getPostData().get("close"))) {
                    bound = false;
                }
                return true;
            }
        });
        Business.registerApi("thing.m.line.uuid.get", params -> {
            String state = UUID.randomUUID().toString().replace("-", "");
            synchronized (LineNotifyCloud.class) {
                pendingStates.add(state);
            }
            return state;
        });
        Business.registerApi("thing.m.line.device.pushed", params -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (LineNotifyCloud.class) {
                for (String devId : pushedDevices) {
                    DeviceBean device = PlatformStore.get().getDeviceBean(devId);
                    if (device != null) list.add(bean(device, true));
                }
            }
            return list;
        });
        Business.registerApi("thing.m.line.device.support", params -> {
            long homeId = ((Number) params.getPostData().get("homeId")).longValue();
            HomeBean home = PlatformStore.get().getHomeBean(homeId);
            if (home == null) {
                throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "No such home");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (LineNotifyCloud.class) {
                for (DeviceBean device : PlatformStore.get().getHomeDeviceList(homeId)) {
                    list.add(bean(device, pushedDevices.contains(device.devId)));
                }
            }
            return list;
        });
        Business.registerApi("thing.m.line.device.add", params -> {
            synchronized (LineNotifyCloud.class) {
                pushedDevices.addAll(ids(params.getPostData().get("devIds")));
            }
            return true;
        });
        Business.registerApi("thing.m.line.device.set", params -> {
            synchronized (LineNotifyCloud.class) {
                pushedDevices.clear();
                pushedDevices.addAll(ids(params.getPostData().get("devIds")));
            }
            return true;
        });
    }

    private static Map<String, Object> bean(DeviceBean device, boolean selected) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("devId", device.devId);
        bean.put("name", device.name);
        bean.put("icon", device.iconUrl);
        bean.put("checked", selected);
        return bean;
    }

    private static List<String> ids(Object joined) {
        String text = joined == null ? "" : String.valueOf(joined);
        return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split(","));
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }
}
