// Stand-in for the platform SDK's cloud API requests, over the in-memory cloud (PlatformStore): the
// device query ("tuya.m.device.get", by devId) answers the device as JSON; other APIs are unknown.
// It also answers a mesh device's firmware upgrades, which this cloud has none of.
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.bluemesh.IRequestUpgradeInfoCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Map;

public final class ThingRequest {
    static final ThingRequest INSTANCE = new ThingRequest();

    private ThingRequest() {
    }

    @SuppressWarnings("unchecked")
    public <T> void requestWithApiName(String apiName, String version, Map<String, Object> postData, Class<T> type,
                                       IThingDataCallback<T> callback) {
        if (!"tuya.m.device.get".equals(apiName)) {
            callback.onError("API_NOT_FOUND", "unknown API: " + apiName);
            return;
        }
        DeviceBean device = PlatformStore.get().getDeviceBean((String) postData.get("devId"));
        if (device == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + postData.get("devId"));
            return;
        }
        String json = JSON.toJSONString(device);
        callback.onSuccess(type == String.class ? (T) json : JSON.parseObject(json, type));
    }

    public void requestUpgradeInfo(String devId, IRequestUpgradeInfoCallback callback) {
        if (PlatformStore.get().getDeviceBean(devId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
        } else {
            callback.onSuccess(new ArrayList<BLEUpgradeBean>());
        }
    }
}
