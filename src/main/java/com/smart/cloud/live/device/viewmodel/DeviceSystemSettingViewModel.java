/*
 * Backs the system settings screen with five independent requests, each forwarded to DeviceManager
 * together with its own LiveData: firmware upgrade info, factory reset, mesh upgrade info, whether
 * a gateway supports migration, and the gateway's migration state. Each result is posted only to
 * its matching LiveData, so a screen observes the getters it needs and then calls the matching
 * request methods.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.List;
import java.util.Map;

public class DeviceSystemSettingViewModel extends BaseViewModel {

    /**
     * One LiveData per request type; all are final, so the getters hand out the same instances
     * that the requests feed.
     */
    private final ActionLiveData<List<UpgradeInfoBean>> upgradeInfoLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Integer> resetFactoryLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<List<BLEUpgradeBean>> upgradeMeshInfoLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Boolean> supportedMigrationWithGwIdLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Map<String, Object>> migrateGatewayStateLiveData = ActionLiveData.newIntance();

    public DeviceSystemSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<List<UpgradeInfoBean>> getUpgradeInfoLiveData() {
        return upgradeInfoLiveData;
    }

    public ActionLiveData<Integer> getResetFactoryLiveData() {
        return resetFactoryLiveData;
    }

    public ActionLiveData<List<BLEUpgradeBean>> getUpgradeMeshInfoLiveData() {
        return upgradeMeshInfoLiveData;
    }

    public ActionLiveData<Boolean> getSupportedMigrationWithGwIdLiveData() {
        return supportedMigrationWithGwIdLiveData;
    }

    public ActionLiveData<Map<String, Object>> getMigrateGatewayStateLiveData() {
        return migrateGatewayStateLiveData;
    }

    public void getDeviceUpGrades(IThingOta thingOta) {
        // A null OTA handle returns without a call, so nothing is posted to upgradeInfoLiveData
        // and an observer waiting on it gets no value.
        if(null == thingOta) return;
        DeviceManager.getInstance().getOtaInfo(thingOta, upgradeInfoLiveData);
    }

    public void resetFactory(long homeId, @NonNull IThingDevice device) {
        DeviceManager.getInstance().resetFactory(homeId, device, resetFactoryLiveData);
    }

    public void requestMeshUpgradeInfo(@NonNull String devId) {
        DeviceManager.getInstance().requestMeshUpgradeInfo(devId, upgradeMeshInfoLiveData);
    }

    public void requestSupportedMigrationWithGwId(@NonNull String gwId) {
        DeviceManager.getInstance().requestSupportedMigrationWithGwId(gwId, supportedMigrationWithGwIdLiveData);
    }

    /**
     * The state comes back on migrateGatewayStateLiveData as a map with String keys, filled in by
     * DeviceManager.
     */
    public void requestMigratedGwState(@NonNull String gwId) {
        DeviceManager.getInstance().requestMigratedGwState(gwId, migrateGatewayStateLiveData);
    }


}
