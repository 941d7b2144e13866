/*
 * Fetches the multi-control device list for one home id through MultiControlManager, using the
 * control instance the manager supplies. The result is posted into devInfoBeanLiveData, which the
 * screen observes through the getter.
 */
package com.smart.cloud.live.multicontrol.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

import java.util.ArrayList;

public class MultiSelectDeviceFirstViewModel extends BaseViewModel {
    /**
     * The same LiveData instance receives the outcome of every call to getMultiControlDeviceList.
     */
    private ActionLiveData<ArrayList<MultiControlDevInfoBean>> devInfoBeanLiveData = ActionLiveData.newIntance();

    public MultiSelectDeviceFirstViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<ArrayList<MultiControlDevInfoBean>> getDevInfoBeanLiveData() {
        return devInfoBeanLiveData;
    }

    public void getMultiControlDeviceList(long homeId) {
        IThingDeviceMultiControl iThingDeviceMultiControl = MultiControlManager.getInstance().getDeviceMultiControlInstance();
        MultiControlManager.getInstance().getMultiControlDeviceList(iThingDeviceMultiControl, homeId, devInfoBeanLiveData);
    }
}
