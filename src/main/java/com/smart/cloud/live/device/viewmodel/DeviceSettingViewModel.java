/*
 * Removes a device from a home for the settings screen and publishes the Integer result through
 * deleteDeviceLiveData.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.calverex.smart.sdk.api.IThingDevice;

public class DeviceSettingViewModel extends BaseViewModel {

    private ActionLiveData<Integer> deleteDeviceLiveData = ActionLiveData.newIntance();

    public DeviceSettingViewModel(@NonNull Application application) {
        super(application);
    }


    public ActionLiveData<Integer> getDeleteDeviceLiveData() {
        return deleteDeviceLiveData;
    }


    /**
     * DeviceManager.removeDevice takes the home id before the device, the reverse of this method's
     * parameters; the reply arrives on deleteDeviceLiveData.
     */
    public void deleteDevice(@NonNull IThingDevice device, long homeId) {
        DeviceManager.getInstance().removeDevice(homeId, device, deleteDeviceLiveData);
    }

}
