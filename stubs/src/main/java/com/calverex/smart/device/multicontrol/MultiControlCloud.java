// Stands in for the cloud's multi-control service: the groups of switch datapoints (on several
// devices) that switch together, in memory, and the cloud APIs that read and save them.
package com.calverex.smart.device.multicontrol;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.device.multicontrol.bean.GroupMultiExprBean;
import com.calverex.smart.device.multicontrol.bean.MenuSwitchDetailBean;
import com.calverex.smart.device.multicontrol.bean.PanelMultiGroupLinkBean;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Groups exist only in a static map for the life of the process, keyed by id, and new ids come
 * from a counter that starts at 1. A save builds a fresh group object and replaces the stored one,
 * carrying over only its enabled flag, and it renumbers details from 1 in the order sent. The link
 * API never fills parentRules, so callers always see no bound automations.
 */
public final class MultiControlCloud {
    /** How many switches one group may hold. */
    public static final int BIND_MAX = 10;

    private static final Map<Long, GroupMultiExprBean> GROUPS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private MultiControlCloud() {
    }

    public static GroupMultiExprBean groupOf(String devId, int dpId) {
        for (GroupMultiExprBean group : GROUPS.values()) {
            for (GroupMultiExprBean.GroupDetail detail : group.groupDetail) {
                if (detail.devId.equals(devId) && detail.dpId == dpId) return group;
            }
        }
        return null;
    }

    private static Object post(Map<String, Object> data, String key) throws Business.ApiException {
        Object value = data.get(key);
        if (value == null) throw new Business.ApiException("PARAM_ILLEGAL", "Missing " + key);
        return value;
    }

    private static String dpName(DeviceBean device, int dpId, String fallback) {
        String name = device == null ? null : device.dpName.get(String.valueOf(dpId));
        return name == null || name.isEmpty() ? fallback : name;
    }

    /** Registers the multi-control APIs with the in-memory cloud. */
    public static void serve() {
        // The group that a switch datapoint belongs to.
        Business.registerApi("thing.m.multi.control.link.get", params -> {
            String devId = post(params.getPostData(), "devId").toString();
            int dpId = Integer.parseInt(post(params.getPostData(), "dpId").toString());
            PanelMultiGroupLinkBean bean = new PanelMultiGroupLinkBean();
            bean.multiGroup = groupOf(devId, dpId);
            bean.bindMaxValue = BIND_MAX;
            return bean;
        });
        // Saves a group {id, groupName, groupDetailBeans: [{devId, dpId, switchName}]}; a group
        // without switches is dissolved. A switch can be in one group only.
        Business.registerApi("thing.m.multi.control.save", params -> {
            try {
                JSONObject json = new JSONObject(post(params.getPostData(), "json").toString());
                long id = json.optLong("id");
                JSONArray details = json.optJSONArray("groupDetailBeans");
                if (details == null || details.length() == 0) {
                    GROUPS.remove(id);
                    return new GroupMultiExprBean();
                }
                if (details.length() > BIND_MAX) {
                    throw new Business.ApiException("BIND_LIMIT", "A group holds at most " + BIND_MAX + " switches");
                }
                GroupMultiExprBean group = new GroupMultiExprBean();
                // An id of 0 (or a missing id, which optLong reads as 0) asks for a new group, for
                // example the next counter value 3; any other id overwrites that entry, whether or
                // not it already exists.
                group.id = id == 0 ? NEXT_ID.getAndIncrement() : id;
                group.groupName = json.optString("groupName");
                GroupMultiExprBean old = GROUPS.get(group.id);
                group.enabled = old == null || old.enabled;
                for (int i = 0; i < details.length(); i++) {
                    JSONObject d = details.getJSONObject(i);
                    GroupMultiExprBean.GroupDetail detail = new GroupMultiExprBean.GroupDetail();
                    detail.devId = d.getString("devId");
                    detail.dpId = d.getInt("dpId");
                    GroupMultiExprBean other = groupOf(detail.devId, detail.dpId);
                    if (other != null && other.id != group.id) {
                        throw new Business.ApiException("SWITCH_IN_OTHER_GROUP", d.optString("switchName") + " is in another group");
                    }
                    detail.id = i + 1;
                    detail.dpName = dpName(PlatformStore.get().getDeviceBean(detail.devId), detail.dpId, d.optString("switchName"));
                    group.groupDetail.add(detail);
                }
                GROUPS.put(group.id, group);
                return group;
            } catch (JSONException e) {
                throw new Business.ApiException("PARAM_ILLEGAL", e.getMessage());
            }
        });
        // Joins a mesh sub-device to the first of the given gateways that is in the store.
        Business.registerApi("thing.m.device.join.gateway", params -> {
            DeviceBean device = PlatformStore.get().getDeviceBean(post(params.getPostData(), "devId").toString());
            try {
                JSONArray ids = new JSONArray(post(params.getPostData(), "gwIds").toString());
                for (int i = 0; device != null && i < ids.length(); i++) {
                    if (PlatformStore.get().getDeviceBean(ids.getString(i)) != null) {
                        device.nodeId = ids.getString(i);
                        return Boolean.TRUE;
                    }
                }
            } catch (JSONException e) {
                throw new Business.ApiException("PARAM_ILLEGAL", e.getMessage());
            }
            throw new Business.ApiException("GATEWAY_NOT_FOUND", "No gateway to join");
        });
        Business.registerApi("thing.m.multi.control.enable", params -> enable(params.getPostData(), true));
        Business.registerApi("thing.m.multi.control.disable", params -> enable(params.getPostData(), false));
        // A switch device's switch datapoints (bool schema) with the groups they are in.
        Business.registerApi("thing.m.multi.control.switch.detail", params -> {
            String devId = post(params.getPostData(), "devId").toString();
            DeviceBean device = PlatformStore.get().getDeviceBean(devId);
            if (device == null) throw new Business.ApiException("DEVICE_NOT_FOUND", "No device " + devId);
            MenuSwitchDetailBean bean = new MenuSwitchDetailBean();
            for (SchemaBean schema : device.schemaMap.values()) {
                if (!"bool".equals(schema.schemaType)) continue;
                MenuSwitchDetailBean.DatapointsBean dp = new MenuSwitchDetailBean.DatapointsBean();
                dp.dpId = Integer.parseInt(schema.id);
                dp.name = schema.code;
                bean.datapoints.add(dp);
                GroupMultiExprBean group = groupOf(devId, dp.dpId);
                // Groups are told apart by name, so a second group with the same name as one
                // already listed is left out.
                if (group != null && bean.mcGroups.stream().noneMatch(g -> g.groupName.equals(group.groupName))) {
                    MenuSwitchDetailBean.McGroupsBean mc = new MenuSwitchDetailBean.McGroupsBean();
                    mc.groupName = group.groupName;
                    for (GroupMultiExprBean.GroupDetail d : group.groupDetail) {
                        if (!d.devId.equals(devId)) continue;
                        MenuSwitchDetailBean.DpBean member = new MenuSwitchDetailBean.DpBean();
                        member.dpId = d.dpId;
                        member.dpName = d.dpName;
                        mc.groupDetail.add(member);
                    }
                    bean.mcGroups.add(mc);
                }
            }
            return bean;
        });
    }

    private static Object enable(Map<String, Object> data, boolean enabled) throws Business.ApiException {
        long id = ((Number) post(data, "groupId")).longValue();
        GroupMultiExprBean group = GROUPS.get(id);
        if (group == null) throw new Business.ApiException("GROUP_NOT_FOUND", "No multi-control group " + id);
        group.enabled = enabled;
        return Boolean.TRUE;
    }
}
