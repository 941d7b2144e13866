/*
 * Fetches a device's Wi-Fi signal for the height setting screen: requestWifiSignal passes the
 * device and this model's LiveData to DeviceManager, and the result arrives on that LiveData as a
 * String, read through getWifiSignalLiveData.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.calverex.smart.sdk.api.IThingDevice;

public class DeviceHeightSettingViewModel extends BaseViewModel {

    private ActionLiveData<String> wifiSignalLiveData = ActionLiveData.newIntance();

    public DeviceHeightSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<String> getWifiSignalLiveData() {
        return wifiSignalLiveData;
    }

    public void requestWifiSignal(@NonNull IThingDevice device) {
        DeviceManager.getInstance().requestWifiSignal(device, wifiSignalLiveData);
    }
}
