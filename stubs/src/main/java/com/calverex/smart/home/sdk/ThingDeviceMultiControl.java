// Stand-in for the platform SDK's multi-control service, over the in-memory cloud: a device's
// switches are its bool datapoints in PlatformStore, and the groups are the multi-control cloud's
// (MultiControlCloud), read and changed through its APIs. An unknown home, device or group answers
// with an error callback.
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.DeviceDpInfoBean;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlDataPointsBean;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.device.multicontrol.MultiControlCloud;
import com.calverex.smart.device.multicontrol.bean.GroupMultiExprBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Switch lists and link relations are read straight from PlatformStore and answered at once. Link
 * lookup, saving and enabling are sent through Business.asyncRequest under their API names, and a
 * failure's code and message reach the caller's onError.
 */
final class ThingDeviceMultiControl implements IThingDeviceMultiControl {
    private final PlatformStore store = PlatformStore.get();

    private static List<SchemaBean> switches(DeviceBean device) {
        List<SchemaBean> list = new ArrayList<>();
        for (SchemaBean schema : device.schemaMap.values()) {
            if ("bool".equals(schema.schemaType)) {
                list.add(schema);
            }
        }
        return list;
    }

    private static String dpName(DeviceBean device, SchemaBean schema) {
        String name = device.dpName.get(schema.id);
        return name == null || name.isEmpty() ? schema.code : name;
    }

    @Override
    public void getDeviceDpInfoList(String devId, IThingDataCallback<ArrayList<DeviceDpInfoBean>> callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        ArrayList<DeviceDpInfoBean> list = new ArrayList<>();
        for (SchemaBean schema : switches(device)) {
            list.add(new DeviceDpInfoBean(schema.id, dpName(device, schema)));
        }
        callback.onSuccess(list);
    }

    @Override
    public void queryLinkInfoByDp(String devId, String dpId, IThingDataCallback<MultiControlLinkBean> callback) {
        ApiParams params = new ApiParams("thing.m.multi.control.link.get", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("dpId", dpId);
        request(params, MultiControlLinkBean.class, callback::onSuccess, callback::onError);
    }

    /** The home's devices that have a switch. */
    @Override
    public void getMultiControlDeviceList(long homeId, IThingDataCallback<ArrayList<MultiControlDevInfoBean>> callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        ArrayList<MultiControlDevInfoBean> list = new ArrayList<>();
        for (DeviceBean device : store.getHomeDeviceList(homeId)) {
            if (!switches(device).isEmpty()) {
                list.add(new MultiControlDevInfoBean(device.devId, device.name, device.iconUrl));
            }
        }
        callback.onSuccess(list);
    }

    @Override
    public void saveDeviceMultiControl(long homeId, MultiControlBean bean, IThingResultCallback<MultiControlBean> callback) {
        if (store.getHomeBean(homeId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + homeId);
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", Math.max(bean.getId(), 0));
            json.put("groupName", bean.getGroupName());
            JSONArray details = new JSONArray();
            if (bean.getGroupDetail() != null) {
                for (MultiControlBean.GroupDetailBean detail : bean.getGroupDetail()) {
                    details.put(new JSONObject().put("devId", detail.getDevId()).put("dpId", detail.getDpId()));
                }
            }
            json.put("groupDetailBeans", details);
        } catch (JSONException e) {
            callback.onError("PARAM_ILLEGAL", e.getMessage());
            return;
        }
        ApiParams params = new ApiParams("thing.m.multi.control.save", "1.0");
        params.putPostData("json", json.toString());
        request(params, MultiControlBean.class, callback::onSuccess, callback::onError);
    }

    @Override
    public void enableMultiControl(long multiId, IThingResultCallback<Boolean> callback) {
        enable("thing.m.multi.control.enable", multiId, callback);
    }

    @Override
    public void disableMultiControl(long multiId, IThingResultCallback<Boolean> callback) {
        enable("thing.m.multi.control.disable", multiId, callback);
    }

    private void enable(String api, long multiId, IThingResultCallback<Boolean> callback) {
        ApiParams params = new ApiParams(api, "1.0");
        params.putPostData("groupId", multiId);
        request(params, Boolean.class, callback::onSuccess, callback::onError);
    }

    /** The device's switches, and the groups they are in with the device's switches there. */
    @Override
    public void getDeviceDpLinkRelation(String devId, IThingDataCallback<DeviceMultiControlRelationBean> callback) {
        DeviceBean device = store.getDeviceBean(devId);
        if (device == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        DeviceMultiControlRelationBean relation = new DeviceMultiControlRelationBean();
        List<Long> seen = new ArrayList<>();
        for (SchemaBean schema : switches(device)) {
            int dpId = Integer.parseInt(schema.id);
            relation.getDatapoints().add(new MultiControlDataPointsBean(dpId, schema.code, dpName(device, schema)));
            GroupMultiExprBean group = MultiControlCloud.groupOf(devId, dpId);
            if (group != null && !seen.contains(group.id)) {
                seen.add(group.id);
                DeviceMultiControlRelationBean.McGroupsBean mcGroup = new DeviceMultiControlRelationBean.McGroupsBean(group.groupName);
                for (GroupMultiExprBean.GroupDetail detail : group.groupDetail) {
                    if (detail.devId.equals(devId)) {
                        mcGroup.getGroupDetail().add(new DeviceMultiControlRelationBean.McGroupsBean.GroupDetailBean(detail.dpId, detail.dpName));
                    }
                }
                relation.getMcGroups().add(mcGroup);
            }
        }
        callback.onSuccess(relation);
    }

    private interface Success<T> {
        void onSuccess(T result);
    }

    private interface Failure {
        void onError(String code, String message);
    }

    private static <T> void request(ApiParams params, Class<T> type, Success<T> success, Failure failure) {
        new Business().asyncRequest(params, type, new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse response, T result, String apiName) {
                failure.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, T result, String apiName) {
                success.onSuccess(result);
            }
        });
    }
}
