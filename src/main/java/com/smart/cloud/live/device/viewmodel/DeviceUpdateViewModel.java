/*
 * Supplies the firmware update screen with two lookups, both delegated to DeviceManager: upgrade
 * info for a device through its OTA handle, and mesh upgrade info by device id. Each request hands
 * its own final LiveData to the manager, which posts the list result there.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.List;

public class DeviceUpdateViewModel extends BaseViewModel {

    private final ActionLiveData<List<UpgradeInfoBean>> upgradeInfoLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<List<BLEUpgradeBean>> upgradeMeshInfoLiveData = ActionLiveData.newIntance();

    public DeviceUpdateViewModel(@NonNull Application application) {
        super(application);
    }


    public ActionLiveData<List<UpgradeInfoBean>> getUpgradeInfoLiveData() {
        return upgradeInfoLiveData;
    }

    public ActionLiveData<List<BLEUpgradeBean>> getUpgradeMeshInfoLiveData() {
        return upgradeMeshInfoLiveData;
    }

    public void getDeviceUpGrades(IThingOta thingOta) {
        // With a null OTA handle the request is skipped, so upgradeInfoLiveData receives nothing.
        if(null == thingOta) return;

        DeviceManager.getInstance().getOtaInfo(thingOta, upgradeInfoLiveData);
    }

    public void requestMeshUpgradeInfo(@NonNull String devId) {
        DeviceManager.getInstance().requestMeshUpgradeInfo(devId, upgradeMeshInfoLiveData);
    }
}
