// Stand-in for the smart-home platform's timer SDK: the timer-list use case the panel calls.
package com.calverex.smart.timer.usecase.api;

import com.calverex.smart.android.device.bean.AlarmTimerBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.List;
import java.util.Map;

public interface ITimerUseCase {

    interface ICallback {
        void newList(List<? extends AlarmTimerBean> timers);

        void error(String code, String msg);

        void deleteSuccess(List<String> ids);

        void updateStatusSuccess(List<String> ids);

        void bleDeleteSuccess(List<String> ids);

        void bleUpdateStatusSuccess(List<String> ids);

        void syncBleDataComplete();

        void deviceOffline();

        void deviceError(int code, String msg);
    }

    void bleSyncData(String devId);

    void deleteSingleTimer(String devId, String id);

    void updateSingleTimerStatus(String devId, String id, TimerUpdateEnum status);

    void refreshList(String gwid);

    GroupBean getGropBean(long groupId);

    Map<String, SchemaBean> getSchema(String id);

    void onDestroy();
}
