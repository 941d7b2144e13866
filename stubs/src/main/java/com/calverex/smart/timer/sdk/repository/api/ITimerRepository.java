// Stand-in for the smart-home platform's timer SDK: a device's timers on the cloud, and its BLE link.
package com.calverex.smart.timer.sdk.repository.api;

import com.calverex.smart.android.device.bean.AlarmTimerBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.device.timer.bean.BleTimerUTCBean;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback;

import java.util.List;
import java.util.Map;

public interface ITimerRepository<D extends AlarmTimerBean> {
    ITimerBleManager getBleManager();

    DeviceBean getDeviceBean(String devId);

    GroupBean getCacheGroupBean(long groupId);

    Map<String, SchemaBean> getSchema(String devId);

    void getListData(String devId, IThingSmartResultCallback<List<D>> callback);

    /** The timers in UTC; ids null for all of them. */
    void getUTCTimerList(String devId, List<String> ids, IThingSmartResultCallback<BleTimerUTCBean> callback);

    void deleteTimers(String devId, List<String> ids, IThingSmartResultCallback<Boolean> callback);

    void updateTimerStatus(String devId, List<String> ids, TimerUpdateEnum status, IThingSmartResultCallback<Boolean> callback);
}
