/*
 * Holds the LiveData through which a device rename result reaches the screen; modifyDeviceName
 * forwards the device, home id and new name to the shared DeviceManager, which reports back on
 * that LiveData.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.calverex.smart.sdk.api.IThingDevice;

public class AddSubDeviceSecondViewModel extends BaseViewModel {

    /**
     * The same instance goes to observers and to every rename call, so all rename results arrive
     * on it.
     */
    private ActionLiveData<Integer> modifyDeviceLiveData = ActionLiveData.newIntance();

    public AddSubDeviceSecondViewModel(@NonNull Application application) {
        super(application);
    }


    public ActionLiveData<Integer> getModifyDeviceLiveData() {
        return modifyDeviceLiveData;
    }

    public void modifyDeviceName(@NonNull IThingDevice device, long homeId,@NonNull String devName) {
        DeviceManager.getInstance().renameDevice(device, homeId, devName, modifyDeviceLiveData);
    }
}
