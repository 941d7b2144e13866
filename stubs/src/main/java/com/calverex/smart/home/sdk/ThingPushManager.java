// Stand-in for the home SDK's push settings: the master switch, a switch and a repeat-reminder
// time per push kind, kept in memory for the signed-in user. No push is sent here, so a device's
// push token is only checked.
package com.calverex.smart.home.sdk;

import android.text.TextUtils;

import com.calverex.smart.android.user.ThingUserManager;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.push.AlarmRemindBean;
import com.calverex.smart.sdk.bean.push.PushStatusBean;
import com.calverex.smart.sdk.bean.push.PushType;

import java.util.EnumMap;
import java.util.Map;

public final class ThingPushManager {
    private static final String NOT_SIGNED_IN = "USER_SESSION_LOSS";

    private boolean pushEnabled = true;
    private final Map<PushType, Boolean> switches = new EnumMap<>(PushType.class);
    private final Map<PushType, Integer> remindMinutes = new EnumMap<>(PushType.class);

    ThingPushManager() {
    }

    private static boolean signedIn() {
        return ThingUserManager.get().isLogin();
    }

    public synchronized void registerDevice(String token, String type, IResultCallback callback) {
        if (!signedIn() || TextUtils.isEmpty(token)) {
            callback.onError(NOT_SIGNED_IN, "a signed-in user and a token are needed");
            return;
        }
        callback.onSuccess();
    }

    public synchronized void getPushStatus(IThingResultCallback<PushStatusBean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        callback.onSuccess(new PushStatusBean(pushEnabled));
    }

    public synchronized void setPushStatus(boolean enabled, IThingDataCallback<Boolean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        pushEnabled = enabled;
        callback.onSuccess(true);
    }

    /** A kind is on until it is switched off. */
    public synchronized void getPushStatusByType(PushType type, IThingDataCallback<Boolean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        callback.onSuccess(switches.getOrDefault(type, true));
    }

    public synchronized void setPushStatusByType(PushType type, boolean enabled, IThingDataCallback<Boolean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        switches.put(type, enabled);
        callback.onSuccess(true);
    }

    public synchronized void getNonRepeatRemindByType(PushType type, IThingDataCallback<AlarmRemindBean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        callback.onSuccess(new AlarmRemindBean(remindMinutes.getOrDefault(type, 0)));
    }

    public synchronized void setNonRepeatRemindByType(PushType type, int minutes, IThingDataCallback<Boolean> callback) {
        if (!signedIn()) {
            callback.onError(NOT_SIGNED_IN, "not signed in");
            return;
        }
        remindMinutes.put(type, minutes);
        callback.onSuccess(true);
    }
}
