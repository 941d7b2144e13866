/*
 * Loads the data-point info list for one device. requestDeviceDpInfoList takes the
 * IThingDeviceMultiControl supplied by MultiControlManager and asks the manager to post the list
 * into deviceDpInfoLiveData, which the screen reads through the getter.
 */
package com.smart.cloud.live.multicontrol.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.DeviceDpInfoBean;

import java.util.ArrayList;

/**
 * @description 联动设备DP点列表
 */
public class MultiControlViewModel extends BaseViewModel {

    private ActionLiveData<ArrayList<DeviceDpInfoBean>> deviceDpInfoLiveData = ActionLiveData.newIntance();

    public MultiControlViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<ArrayList<DeviceDpInfoBean>> getDeviceDpInfoLiveData() {
        return deviceDpInfoLiveData;
    }

    public void requestDeviceDpInfoList(String devId) {
        // The control instance is looked up from the manager on every call instead of being kept
        // in a field.
        IThingDeviceMultiControl iThingDeviceMultiControl = MultiControlManager.getInstance().getDeviceMultiControlInstance();
        MultiControlManager.getInstance().getDeviceDpInfoList(iThingDeviceMultiControl, devId, deviceDpInfoLiveData);
    }
}
