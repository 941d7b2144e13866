// Stand-in for the smart-home platform's timer SDK: the timer-setting use case the panel calls.
package com.calverex.smart.timer.usecase.api;

import com.calverex.smart.android.device.bean.AlarmTimerBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback;

import java.util.Map;

public interface ITimerSettingUseCase {

    interface ICallback {
        void error(String code, String msg);

        void addNewTimerSuccess(AlarmTimerBean timer);

        void updateSuccess(AlarmTimerBean timer);

        void deviceIsNull();

        void deviceNotNull(DeviceBean bean);

        void supportTimerNotice(boolean support);
    }

    <D extends AlarmTimerBean> void addNewTimer(String taskName, String devId, long groupId, D timer);

    <D extends AlarmTimerBean> void updateTimer(String devId, long groupId, D timer);

    void deleteCloudTimer(String devId, String timerId);

    void checkDeviceNull(String id);

    DeviceBean getDeviceBean(String id);

    Map<String, SchemaBean> getSchema(String devId, long groupId);

    String getTimezoneId();

    void isSupportTimerNotice(String devId);

    void updateTimeZone(String timezoneId, IThingSmartResultCallback<Boolean> callback);

    void onDestroy();
}
