// Stand-in for the platform SDK's multi-control service (ThingHomeSdk.getDeviceMultiControlInstance):
// groups of switch datapoints on several devices that switch together.
package com.calverex.smart.android.device.api;

import com.calverex.smart.android.device.bean.DeviceDpInfoBean;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;

/**
 * Declares the multi-control calls, each answering through its callback: datapoint and link
 * queries take a device id, device lists and group saves take a home id.
 */
public interface IThingDeviceMultiControl {
    void getDeviceDpInfoList(String devId, IThingDataCallback<ArrayList<DeviceDpInfoBean>> callback);

    void queryLinkInfoByDp(String devId, String dpId, IThingDataCallback<MultiControlLinkBean> callback);

    void getMultiControlDeviceList(long homeId, IThingDataCallback<ArrayList<MultiControlDevInfoBean>> callback);

    void saveDeviceMultiControl(long homeId, MultiControlBean bean, IThingResultCallback<MultiControlBean> callback);

    void enableMultiControl(long multiId, IThingResultCallback<Boolean> callback);

    void disableMultiControl(long multiId, IThingResultCallback<Boolean> callback);

    void getDeviceDpLinkRelation(String devId, IThingDataCallback<DeviceMultiControlRelationBean> callback);
}
