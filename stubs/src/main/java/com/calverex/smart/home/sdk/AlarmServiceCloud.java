// Stand-in for the IoT cloud's do-not-disturb periods and its paid phone/SMS alarm service, served
// in-process (Business.registerApi). Billing is not reached: every package answers "not
// purchased" ("0") until a test's own call sets it (setPackage). A device's alarms are its data
// points.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state is static and shared by every call: the do-not-disturb switch, the periods in the
 * order they were saved, the paid packages, and the alarm picks keyed as serverType, then "/",
 * then devId. Handlers take the class lock around these maps. Device data comes from
 * PlatformStore. A device with no stored picks counts every datapoint as selected, so its
 * selectedNum equals its totalNum until config.update stores a set, and that set keeps only ids
 * the device has.
 */
public final class AlarmServiceCloud {
    private static final Gson GSON = new Gson();
    private static boolean dndOn;
    private static final Map<Long, Map<String, Object>> dndPeriods = new LinkedHashMap<>();
    private static long nextDnd = 1;
    private static final Map<String, Map<String, Object>> packages = new HashMap<>();
    /** Alarms the service sends, per service and device; every alarm until the user picks. */
    private static final Map<String, Set<String>> picked = new HashMap<>();

    private AlarmServiceCloud() {
    }

    /** Sets a package of the paid service (serverType "phone_notify_serve" or "sms_notification"). */
    public static synchronized void setPackage(String serverType, String packageStatus, int totalCount, int remainCount) {
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("packageStatus", packageStatus);
        count.put("totalCount", totalCount);
        count.put("remainCount", remainCount);
        packages.put(serverType, count);
    }

    static void serve() {
        Business.registerApi("thing.m.dnd.status.get", params -> {
            synchronized (AlarmServiceCloud.class) {
                return dndOn;
            }
        });
        Business.registerApi("thing.m.dnd.status.set", params -> {
            synchronized (AlarmServiceCloud.class) {
                dndOn = Boolean.TRUE.equals(params.getPostData().get("on"));
                return dndOn;
            }
        });
        Business.registerApi("thing.m.dnd.list", params -> {
            synchronized (AlarmServiceCloud.class) {
                return new ArrayList<>(dndPeriods.values());
            }
        });
        Business.registerApi("thing.m.dnd.save", params -> {
            Map<String, Object> data = params.getPostData();
            JsonObject devices = GSON.fromJson(String.valueOf(data.get("devIds")), JsonObject.class);
            Map<String, Object> period = new LinkedHashMap<>();
            synchronized (AlarmServiceCloud.class) {
                long id = data.get("id") == null ? nextDnd++ : ((Number) data.get("id")).longValue();
                if (data.get("id") != null && !dndPeriods.containsKey(id)) {
                    throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "No such period");
                }
                period.put("id", id);
                period.put("startTime", data.get("startTime"));
                period.put("endTime", data.get("endTime"));
                period.put("loops", data.get("loops"));
                JsonArray ids = devices != null && devices.has("devIds") ? devices.getAsJsonArray("devIds") : new JsonArray();
                period.put("devIds", ids.toString());
                period.put("allDevIds", devices != null && devices.has("allDevIds") && devices.get("allDevIds").getAsBoolean());
                dndPeriods.put(id, period);
            }
            return period.get("id");
        });
        Business.registerApi("thing.m.dnd.remove", params -> {
            synchronized (AlarmServiceCloud.class) {
                return dndPeriods.remove(((Number) params.getPostData().get("id")).longValue()) != null;
            }
        });
        Business.registerApi("thing.m.dnd.devices", params -> {
            List<Map<String, Object>> homes = new ArrayList<>();
            for (HomeBean home : PlatformStore.get().getHomeList()) {
                List<Map<String, Object>> devices = new ArrayList<>();
                for (DeviceBean device : PlatformStore.get().getHomeDeviceList(home.homeId)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("devId", device.devId);
                    bean.put("deviceName", device.name);
                    bean.put("deviceIcon", device.iconUrl);
                    devices.add(bean);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("locationId", home.homeId);
                group.put("locationName", home.name);
                group.put("devices", devices);
                homes.add(group);
            }
            return homes;
        });
        Business.registerApi("thing.m.alarm.service.package", params -> {
            synchronized (AlarmServiceCloud.class) {
                Map<String, Object> count = packages.get(String.valueOf(params.getPostData().get("serverType")));
                if (count != null) return count;
                Map<String, Object> unpaid = new LinkedHashMap<>();
                unpaid.put("packageStatus", "0");
                return unpaid;
            }
        });
        Business.registerApi("thing.m.alarm.service.device.list", params -> {
            Map<String, Object> data = params.getPostData();
            long homeId = Long.parseLong(String.valueOf(data.get("gid")));
            String serverType = String.valueOf(data.get("serverType"));
            int pageNo = ((Number) data.get("pageNo")).intValue();
            int pageSize = ((Number) data.get("pageSize")).intValue();
            List<DeviceBean> all = PlatformStore.get().getHomeDeviceList(homeId);
            List<Map<String, Object>> devices = new ArrayList<>();
            // pageNo is zero-based: with pageNo 1, pageSize 10 and 25 devices, this yields items
            // 10 to 19, and isHasMore is true because 20 is less than 25.
            for (int i = pageNo * pageSize; i < Math.min(all.size(), (pageNo + 1) * pageSize); i++) {
                DeviceBean device = all.get(i);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", device.devId);
                bean.put("name", device.name);
                bean.put("iconUrl", device.iconUrl);
                bean.put("selectedNum", selected(serverType, device).size());
                bean.put("totalNum", device.dps.size());
                devices.add(bean);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("isHasMore", (pageNo + 1) * pageSize < all.size());
            page.put("devices", devices);
            return page;
        });
        Business.registerApi("thing.m.alarm.service.device.config", params -> {
            Map<String, Object> data = params.getPostData();
            DeviceBean device = device(String.valueOf(data.get("deviceId")));
            Set<String> on = selected(String.valueOf(data.get("serverType")), device);
            List<Map<String, Object>> configs = new ArrayList<>();
            for (String dp : device.dps.keySet()) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("configId", dp);
                config.put("configName", "Alarm " + dp);
                config.put("selected", on.contains(dp));
                configs.add(config);
            }
            return configs;
        });
        Business.registerApi("thing.m.alarm.service.device.config.update", params -> {
            Map<String, Object> data = params.getPostData();
            DeviceBean device = device(String.valueOf(data.get("deviceId")));
            String ids = String.valueOf(data.get("configIds"));
            Set<String> on = new HashSet<>();
            for (String id : ids.split(",")) {
                if (device.dps.containsKey(id)) on.add(id);
            }
            synchronized (AlarmServiceCloud.class) {
                picked.put(data.get("serverType") + "/" + device.devId, on);
            }
            return true;
        });
        Business.registerApi("thing.m.alarm.service.miniapp", params -> "alarm_" + params.getPostData().get("serverType"));
        Business.registerApi("thing.m.alarm.service.audition", params -> {
            synchronized (AlarmServiceCloud.class) {
                Map<String, Object> phone = packages.get("phone_notify_serve");
                if (phone == null || !"1".equals(phone.get("packageStatus"))) {
                    throw new Business.ApiException("NOT_PURCHASED", "The phone alarm service is not bought");
                }
                return 1;
            }
        });
    }

    private static DeviceBean device(String devId) throws Business.ApiException {
        DeviceBean device = PlatformStore.get().getDeviceBean(devId);
        if (device == null) {
            throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "No such device");
        }
        return device;
    }

    private static synchronized Set<String> selected(String serverType, DeviceBean device) {
        Set<String> on = picked.get(serverType + "/" + device.devId);
        return on != null ? on : device.dps.keySet();
    }
}
