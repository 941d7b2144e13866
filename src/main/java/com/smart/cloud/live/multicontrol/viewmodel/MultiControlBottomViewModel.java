/*
 * Offers four separate ActionLiveData channels to a multi-control panel and forwards each request
 * to the MultiControlManager singleton. Each call passes along the caller's
 * IThingDeviceMultiControl instance and the matching LiveData, so the result is posted there. Link
 * queries by device and data point, saving a MultiControlBean for a home, enabling by
 * multi-control id and disabling by multi-control id each have their own channel, so observers can
 * tell the outcomes apart. Unlike the other view models here, these methods take the control
 * instance from the caller instead of fetching it from the manager.
 */
package com.smart.cloud.live.multicontrol.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.sdk.manager.MultiControlManager;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;

public class MultiControlBottomViewModel extends BaseViewModel {

    /**
     * Each LiveData is created once per view model and never reassigned, so observers registered
     * through the getters stay attached across repeated requests.
     */
    private ActionLiveData<MultiControlLinkBean> multiControlLinkLiveData = ActionLiveData.newIntance();
    private ActionLiveData<MultiControlBean> modifyMultiInfoLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Boolean> enableMultiLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Boolean> disableMultiLiveData = ActionLiveData.newIntance();

    public MultiControlBottomViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<MultiControlLinkBean> getMultiControlLinkLiveData() {
        return multiControlLinkLiveData;
    }

    public ActionLiveData<MultiControlBean> getModifyMultiInfoLiveData() {
        return modifyMultiInfoLiveData;
    }

    public ActionLiveData<Boolean> getEnableMultiLiveData() {
        return enableMultiLiveData;
    }

    public ActionLiveData<Boolean> getDisableMultiLiveData() {
        return disableMultiLiveData;
    }

    public void queryLinkInfoByDp(IThingDeviceMultiControl multiControl, String deviceId, String dpId) {
        MultiControlManager.getInstance().queryLinkInfoByDp(multiControl, deviceId, dpId, multiControlLinkLiveData);
    }

    public void modifyMultiInfo(IThingDeviceMultiControl multiControl, long homeId, MultiControlBean multiControlBean) {
        MultiControlManager.getInstance().saveDeviceMultiControl(multiControl, homeId, multiControlBean, modifyMultiInfoLiveData);
    }

    public void enableMultiControl(IThingDeviceMultiControl multiControl, long multiId) {
        MultiControlManager.getInstance().enableMultiControl(multiControl, multiId, enableMultiLiveData);
    }

    public void disableMultiControl(IThingDeviceMultiControl multiControl, long multiId) {
        MultiControlManager.getInstance().disableMultiControl(multiControl, multiId, disableMultiLiveData);
    }

}
