// Stand-in for the device kit's business data: its gateway migration manager, over the in-memory
// cloud (PlatformStore). A gateway is a device with protocolAttribute > 0; a home's offline
// gateways are the faulty ones another gateway may take over. A migration moves the old gateway's
// sub-devices under the new one at once, keeps its state (FINISH) under the new gateway's id, and
// pushes that state to the registered listener, or to the next one registered, as the cloud's
// retained message would.
package com.calverex.smart.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.mqtt.MqttMessageBean;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.device.migration.IMigratedStateListener;
import com.calverex.smart.home.sdk.PlatformStore;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceBusinessDataManager {
    private static final DeviceBusinessDataManager INSTANCE = new DeviceBusinessDataManager();
    private final MigrationManager migrationManager = new MigrationManager();

    private DeviceBusinessDataManager() {
    }

    public static DeviceBusinessDataManager getInstance() {
        return INSTANCE;
    }

    public MigrationManager getMigrationManager() {
        return migrationManager;
    }

    public static final class MigrationManager {
        private static final BusinessResponse OK = new BusinessResponse(true, null, null);
        /** The last migration's state by the new gateway's id. */
        private final Map<String, Map<String, Object>> states = new HashMap<>();
        private Map<String, Object> latest;
        private IMigratedStateListener listener;

        public void isSupportedMigrationWithGwId(String gwId, Business.ResultListener<Boolean> listener) {
            listener.onSuccess(OK, isGateway(PlatformStore.get().getDeviceBean(gwId)), "isSupportedMigration");
        }

        public synchronized void getMigratedGwState(String gwId, Business.ResultListener<Map<String, Object>> listener) {
            Map<String, Object> state = states.get(gwId);
            listener.onSuccess(OK, state != null ? new HashMap<>(state) : new HashMap<>(Map.of("transferStatus", "NONE")), "getMigratedGwState");
        }

        public void getEnableMigratedGatewayList(String gwId, long homeId, Business.ResultListener<ArrayList<String>> listener) {
            ArrayList<String> faulty = new ArrayList<>();
            for (DeviceBean device : PlatformStore.get().getHomeDeviceList(homeId)) {
                if (isGateway(device) && !device.devId.equals(gwId) && Boolean.FALSE.equals(device.isOnline)) {
                    faulty.add(device.devId);
                }
            }
            listener.onSuccess(OK, faulty, "getEnableMigratedGatewayList");
        }

        public void startMigrateGateway(String newGwId, String oldGwId, long homeId,
                                        Business.ResultListener<Map<String, Object>> listener) {
            PlatformStore store = PlatformStore.get();
            if (newGwId.equals(oldGwId) || !isGatewayOf(newGwId, homeId) || !isGatewayOf(oldGwId, homeId)) {
                listener.onFailure(new BusinessResponse(false, PlatformStore.ERROR_NOT_FOUND, "not two gateways of this home"), null, "startMigrateGateway");
                return;
            }
            store.moveSubDevices(oldGwId, newGwId);
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("transferStatus", "FINISH");
            state.put("targetGwId", oldGwId);
            IMigratedStateListener current;
            synchronized (this) {
                states.put(newGwId, state);
                latest = state;
                current = this.listener;
            }
            listener.onSuccess(OK, new HashMap<>(state), "startMigrateGateway");
            push(current, state);
        }

        public void registerMigratedStateListener(IMigratedStateListener listener) {
            Map<String, Object> state;
            synchronized (this) {
                this.listener = listener;
                state = latest;
            }
            push(listener, state);
        }

        public synchronized void unregisterMigratedStateListener() {
            listener = null;
        }

        private static void push(IMigratedStateListener listener, Map<String, Object> state) {
            if (listener != null && state != null) {
                JSONObject data = new JSONObject();
                data.put("data", JSON.toJSONString(state));
                listener.migratedState(new MqttMessageBean(data));
            }
        }

        private static boolean isGateway(DeviceBean device) {
            return device != null && device.protocolAttribute > 0;
        }

        private static boolean isGatewayOf(String devId, long homeId) {
            HomeBean home = PlatformStore.get().getDeviceHome(devId);
            return home != null && home.homeId == homeId && isGateway(PlatformStore.get().getDeviceBean(devId));
        }
    }
}
