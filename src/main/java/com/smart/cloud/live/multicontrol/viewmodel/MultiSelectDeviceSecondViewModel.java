/*
 * Backs MultiSelectDeviceSecondActivity. getDeviceDpLinkRelation passes a device id and the
 * manager-supplied control instance to MultiControlManager, which posts the relation bean with its
 * groups and data points, or an error, into controlRelationBeanLiveData. The activity observes
 * that LiveData before calling this method, and it filters the received bean in place.
 */
package com.smart.cloud.live.multicontrol.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;

/**
 * @description 附属设备列表及DP点列表
 */
public class MultiSelectDeviceSecondViewModel extends BaseViewModel {

    /**
     * The activity's observer handles a ChangedAction carrying the bean and an ErrorAction
     * carrying a code and message from this LiveData.
     */
    private ActionLiveData<DeviceMultiControlRelationBean> controlRelationBeanLiveData = ActionLiveData.newIntance();

    public MultiSelectDeviceSecondViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<DeviceMultiControlRelationBean> getControlRelationBeanLiveData() {
        return controlRelationBeanLiveData;
    }

    public void getDeviceDpLinkRelation(String devId) {
        IThingDeviceMultiControl iThingDeviceMultiControl = MultiControlManager.getInstance().getDeviceMultiControlInstance();
        MultiControlManager.getInstance().getDeviceDpLinkRelation(iThingDeviceMultiControl, devId, controlRelationBeanLiveData);
    }
}
