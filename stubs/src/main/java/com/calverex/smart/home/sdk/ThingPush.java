// Stand-in for the platform SDK's push settings of the signed-in user, kept in memory: the master
// switch, a switch per channel (all on at first) and each channel's non-repeat reminder minutes.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.push.AlarmRemindBean;
import com.calverex.smart.sdk.bean.push.PushStatusBean;
import com.calverex.smart.sdk.bean.push.PushType;

import java.util.EnumMap;
import java.util.Map;

public final class ThingPush {
    private boolean pushEnabled = true;
    private final Map<PushType, Boolean> status = new EnumMap<>(PushType.class);
    private final Map<PushType, Integer> remindMinutes = new EnumMap<>(PushType.class);

    public synchronized void getPushStatus(IThingResultCallback<PushStatusBean> callback) {
        PushStatusBean bean = new PushStatusBean();
        bean.isPushEnable = pushEnabled ? "1" : "0";
        callback.onSuccess(bean);
    }

    public synchronized void setPushStatus(boolean enable, IThingDataCallback<Boolean> callback) {
        pushEnabled = enable;
        callback.onSuccess(true);
    }

    public synchronized void getPushStatusByType(PushType type, IThingDataCallback<Boolean> callback) {
        Boolean on = status.get(type);
        callback.onSuccess(on == null || on);
    }

    public synchronized void setPushStatusByType(PushType type, boolean on, IThingDataCallback<Boolean> callback) {
        status.put(type, on);
        callback.onSuccess(true);
    }

    public synchronized void getNonRepeatRemindByType(PushType type, IThingDataCallback<AlarmRemindBean> callback) {
        AlarmRemindBean bean = new AlarmRemindBean();
        Integer minutes = remindMinutes.get(type);
        bean.noRepeatRemindDuration = minutes == null ? 0 : minutes;
        callback.onSuccess(bean);
    }

    public synchronized void setNonRepeatRemindByType(PushType type, int minutes, IThingDataCallback<Boolean> callback) {
        if (minutes < 0) {
            callback.onError("PARAM_ILLEGAL", "minutes must not be negative");
            return;
        }
        remindMinutes.put(type, minutes);
        callback.onSuccess(true);
    }
}
