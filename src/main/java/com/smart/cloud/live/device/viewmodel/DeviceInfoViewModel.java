/*
 * Requests device information by device id through DeviceManager and exposes the String result
 * through one LiveData; a screen observes getApiNameLiveData and calls requestWithApiName, which
 * hands that LiveData to the manager for the reply.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;

public class DeviceInfoViewModel extends BaseViewModel {

    private ActionLiveData<String> apiNameLiveData = ActionLiveData.newIntance();

    public DeviceInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionLiveData<String> getApiNameLiveData() {
        return apiNameLiveData;
    }

    public void requestWithApiName(@NonNull String devId) {
        DeviceManager.getInstance().requestWithApiName(devId, apiNameLiveData);
    }
}
