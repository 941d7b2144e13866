/*
 * Backs a sub-device screen with two independent requests: removing a device from a home through
 * DeviceManager, with an Integer result on deleteDeviceLiveData, and loading a home's details
 * through FamilyManager, with the HomeBean on homeDetailData.
 */
package com.smart.cloud.live.device.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IThingDevice;

public class MySubDeviceViewModel extends BaseViewModel {

    private ActionLiveData<Integer> deleteDeviceLiveData = ActionLiveData.newIntance();
    private ActionLiveData<HomeBean> homeDetailData = ActionLiveData.newIntance();


    public MySubDeviceViewModel(@NonNull Application application) {
        super(application);
    }



    public ActionLiveData<Integer> getDeleteDeviceLiveData() {
        return deleteDeviceLiveData;
    }

    public ActionLiveData<HomeBean> getHomeDetailData() {
        return homeDetailData;
    }


    /**
     * Passes the home id before the device, the order DeviceManager.removeDevice takes.
     */
    public void deleteDevice(@NonNull IThingDevice device, long homeId) {
        DeviceManager.getInstance().removeDevice(homeId, device, deleteDeviceLiveData);
    }


    public void requestHomeDetail(long homeId) {
        FamilyManager.getInstance().getHomeDetail(homeId, homeDetailData);
    }
}
