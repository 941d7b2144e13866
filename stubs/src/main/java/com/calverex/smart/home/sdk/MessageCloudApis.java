// Stand-in for the IoT cloud's message-centre APIs, served in-process (Business.registerApi) from
// the in-memory cloud: marking messages read, and which home a device belongs to.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageCloudApis {
    public static final String API_READ = "thing.m.msg.read";
    public static final String API_READ_ALL = "thing.m.msg.read.all";
    public static final String API_HOME_OF_DEVICE = "thing.m.location.get.by.dev";
    public static final String API_HOME_OF_SCENE = "thing.m.location.get.by.scene";
    public static final String API_THIRD_INTEGRATIONS = "thing.m.third.integration.list";

    private MessageCloudApis() {
    }

    public static void serve() {
        LineNotifyCloud.serve();
        AlarmServiceCloud.serve();
        OnlineCustomerCloud.serve();
        SecurityMessageCloud.serve();
        Business.registerApi(API_READ, params -> {
            Object ids = params.getPostData().get("msgIds");
            PlatformStore.get().markRead(number(params.getPostData().get("msgType")),
                    Arrays.asList(String.valueOf(ids).split(",")));
            return true;
        });
        Business.registerApi(API_READ_ALL, params -> {
            PlatformStore.get().markRead(number(params.getPostData().get("msgType")), null);
            return true;
        });
        Business.registerApi(API_HOME_OF_DEVICE, params -> {
            HomeBean home = PlatformStore.get().getDeviceHome(String.valueOf(params.getPostData().get("devId")));
            if (home == null) {
                throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "The device is in none of your homes");
            }
            Map<String, Object> family = new LinkedHashMap<>();
            family.put("id", home.homeId);
            family.put("name", home.name);
            family.put("isSharing", false);
            return family;
        });
        // The paid alarm services the cloud offers (whether one is bought is asked separately).
        Business.registerApi(API_THIRD_INTEGRATIONS, params -> Arrays.asList(
                integration("personal_push_call_service", "thingsmart://alarm_service/phone"),
                integration("personal_push_sms_service", "thingsmart://alarm_service/sms")));
        Business.registerApi(API_HOME_OF_SCENE, params -> {
            throw new Business.ApiException(PlatformStore.ERROR_NOT_FOUND, "No such scene");
        });
    }

    private static Map<String, Object> integration(String nameKey, String url) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("nameKey", nameKey);
        bean.put("group", "2");
        bean.put("url", url);
        bean.put("isNeedDeal", true);
        return bean;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }
}
