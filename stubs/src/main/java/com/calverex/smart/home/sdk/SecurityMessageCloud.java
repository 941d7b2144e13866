// Stand-in for the IoT cloud's security alarm APIs, served in-process (Business.registerApi) from
// the in-memory cloud: alarms filtered by device, time span and event code, a home's devices, and
// the event types (the codes the kept alarms carry, each named by its alarms' title).
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.sdk.bean.message.MessageListBean;
import com.calverex.smart.sdk.bean.message.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each handler answers from PlatformStore's current data. The alarm search keeps only report-type
 * messages, sorts them newest first and pages them by offset and limit, while totalCount counts
 * every match: an offset of 5 with a limit of 10 over 12 matches returns the 6th to 12th.
 */
public final class SecurityMessageCloud {
    public static final String API_MESSAGES_BY_JSON = "thing.m.msg.list.by.json";
    public static final String API_HOME_DEVICES = "thing.m.my.group.device.list";
    public static final String API_EVENT_TYPES = "m.ipc.protect.msg.code.get";

    private SecurityMessageCloud() {
    }

    static void serve() {
        Business.registerApi(API_MESSAGES_BY_JSON, params -> {
            JSONObject filter = JSON.parseObject(String.valueOf(params.getPostData().get("json")));
            List<String> srcIds = filter.containsKey("msgSrcIds") ? filter.getJSONArray("msgSrcIds").toJavaList(String.class) : null;
            List<String> codes = filter.containsKey("msgCodes") ? filter.getJSONArray("msgCodes").toJavaList(String.class) : null;
            // The span is in seconds; messages keep their time in ms.
            long start = filter.getLongValue("startTime") * 1000;
            long end = filter.containsKey("endTime") ? filter.getLongValue("endTime") * 1000 + 999 : Long.MAX_VALUE;
            List<MessageBean> found = new ArrayList<>();
            for (MessageBean message : alarms()) {
                if ((srcIds == null || srcIds.contains(message.msgSrcId)) && (codes == null || codes.contains(message.msgCode))
                        && message.time >= start && message.time <= end) {
                    found.add(message);
                }
            }
            found.sort((a, b) -> Long.compare(b.time, a.time));
            int offset = Math.min(filter.getIntValue("offset"), found.size());
            MessageListBean page = new MessageListBean();
            page.totalCount = found.size();
            page.datas = new ArrayList<>(found.subList(offset, Math.min(offset + filter.getIntValue("limit"), found.size())));
            return page;
        });
        Business.registerApi(API_HOME_DEVICES, params -> {
            List<Map<String, Object>> devices = new ArrayList<>();
            for (DeviceBean device : PlatformStore.get().getHomeDeviceList(params.getGid())) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("devId", device.devId);
                bean.put("name", device.name);
                devices.add(bean);
            }
            return devices;
        });
        Business.registerApi(API_EVENT_TYPES, params -> {
            Map<String, Map<String, Object>> types = new LinkedHashMap<>();
            for (MessageBean message : alarms()) {
                if (message.msgCode != null && !types.containsKey(message.msgCode)) {
                    Map<String, Object> type = new LinkedHashMap<>();
                    type.put("msgCode", Collections.singletonList(message.msgCode));
                    type.put("describe", message.msgTypeContent);
                    types.put(message.msgCode, type);
                }
            }
            return new ArrayList<>(types.values());
        });
    }

    private static List<MessageBean> alarms() {
        List<MessageBean> alarms = new ArrayList<>();
        for (MessageBean message : PlatformStore.get().messages()) {
            if (message.msgType == MessageType.MSG_REPORT.getType()) {
                alarms.add(message);
            }
        }
        return alarms;
    }
}
