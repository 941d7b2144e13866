/*
 * Serves the gateway migration flow with three requests to DeviceManager: whether a gateway
 * supports migration, the list of gateways it can migrate to, and starting a migration. Each
 * result is posted to its own final LiveData; the gateway picker observes
 * getFailureGatewayListLiveData and reads its data as a list of device ids.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;

import java.util.List;
import java.util.Map;

public class MigrationGateWayViewModel extends BaseViewModel {

    private final ActionLiveData<Boolean> supportedMigrationWithGwIdLiveData = ActionLiveData.newIntance();

    /**
     * Fed by requestEnableMigratedGatewayList; its List<String> holds the gateway device ids the
     * picker looks up in the device cache.
     */
    private final ActionLiveData<List<String>> failureGatewayListLiveData = ActionLiveData.newIntance();

    private final ActionLiveData<Map<String, Object>> startMigrateGatewayLiveData = ActionLiveData.newIntance();


    public MigrationGateWayViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<Boolean> getSupportedMigrationWithGwIdLiveData() {
        return supportedMigrationWithGwIdLiveData;
    }

    public ActionLiveData<List<String>> getFailureGatewayListLiveData() {
        return failureGatewayListLiveData;
    }

    public ActionLiveData<Map<String, Object>> getStartMigrateGatewayLiveData() {
        return startMigrateGatewayLiveData;
    }


    public void requestSupportedMigrationWithGwId(@NonNull String gwId) {
        DeviceManager.getInstance().requestSupportedMigrationWithGwId(gwId, supportedMigrationWithGwIdLiveData);
    }

    public void requestEnableMigratedGatewayList(@NonNull String gwId){
        DeviceManager.getInstance().requestEnableMigratedGatewayList(gwId, failureGatewayListLiveData);
    }

    /**
     * The replacement gateway id comes first and the gateway being replaced second, the same order
     * DeviceManager receives.
     */
    public void startMigrateGateway( @NonNull String newGateWayId, @NonNull String badGateWayId){
        DeviceManager.getInstance().startMigrateGateway(newGateWayId, badGateWayId, startMigrateGatewayLiveData);
    }
}
