/*
 * View model that holds a single LiveData of a DeviceInfo and exposes it through a getter; nothing
 * shown here posts a value to it.
 */
package com.smart.cloud.live.intercom.dong.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.melsatra.dongsdk.DeviceInfo;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;

public class DongIntercomViewModel extends BaseViewModel {

    private MutableLiveData<DeviceInfo> dongDevResult = new MutableLiveData<>();

    public DongIntercomViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<DeviceInfo> getDongDevResult() {
        return dongDevResult;
    }
}
