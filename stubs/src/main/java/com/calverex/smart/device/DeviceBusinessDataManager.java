// Stand-in for the device kit's business data: its gateway migration manager. This cloud moves no
// gateway: it supports migration for none, and answers every request so.
package com.calverex.smart.device;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.device.migration.IMigratedStateListener;

import java.util.ArrayList;
import java.util.HashMap;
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
        private IMigratedStateListener listener;

        public void isSupportedMigrationWithGwId(String gwId, Business.ResultListener<Boolean> listener) {
            listener.onSuccess(new BusinessResponse(true, null, null), false, "isSupportedMigration");
        }

        public void getMigratedGwState(String gwId, Business.ResultListener<Map<String, Object>> listener) {
            listener.onSuccess(new BusinessResponse(true, null, null), new HashMap<>(), "getMigratedGwState");
        }

        public void getEnableMigratedGatewayList(String gwId, long homeId, Business.ResultListener<ArrayList<String>> listener) {
            listener.onSuccess(new BusinessResponse(true, null, null), new ArrayList<>(), "getEnableMigratedGatewayList");
        }

        public void startMigrateGateway(String newGwId, String oldGwId, long homeId,
                                        Business.ResultListener<Map<String, Object>> listener) {
            listener.onFailure(new BusinessResponse(false, "NOT_SUPPORTED", "this cloud migrates no gateway"), null, "startMigrateGateway");
        }

        public void registerMigratedStateListener(IMigratedStateListener listener) {
            this.listener = listener;
        }

        public void unregisterMigratedStateListener() {
            listener = null;
        }
    }
}
