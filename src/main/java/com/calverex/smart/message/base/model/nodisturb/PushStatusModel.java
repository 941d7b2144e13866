/*
 * Makes sure app push notifications are on and reports the outcome through one callback.
 * dealPushStatus reads the current push state from the SDK and reports true if push is already on.
 * Otherwise openPushStatus enables push, and on success closeOtherSwitch turns off three per-type
 * switches and copies each accepted change into SwitchUtils through setChecked. The callback gets
 * false when the state can't be read or push can't be enabled, and true otherwise.
 */
package com.calverex.smart.message.base.model.nodisturb;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.message.utils.SwitchUtils;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.push.PushStatusBean;
import com.calverex.smart.sdk.bean.push.PushType;

import java.util.concurrent.atomic.AtomicInteger;

public class PushStatusModel {
    /**
     * This single hook also delivers false on failure, so its method name does not mean the
     * operation succeeded.
     */
    public interface IPushStatusCallback<T> {
        void onSuccess(T status);
    }

    public void dealPushStatus(IPushStatusCallback<Boolean> callback) {
        ThingHomeSdk.getPushInstance().getPushStatus(new IThingResultCallback<PushStatusBean>() {
            @Override
            public void onSuccess(PushStatusBean bean) {
                // A null bean or an empty enable string reports false without trying to enable
                // push; otherwise the string is parsed as an integer, and 1 counts as on.
                if (bean != null && !bean.getIsPushEnable().isEmpty()) {
                    int isPush = Integer.parseInt(bean.getIsPushEnable());
                    if (isPush == 1) {
                        // 当前消息是开启的
                        callback.onSuccess(true);
                    } else {
                        // Any parsed value other than 1, such as 0, goes on to enable push instead
                        // of reporting false.
                        openPushStatus(callback);
                    }
                } else {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onError(String code, String error) {
                callback.onSuccess(false);
            }
        });
    }

    private void openPushStatus(IPushStatusCallback<Boolean> callback) {
        // The type switches change only after the SDK answers success, and the Boolean result
        // itself is not inspected.
        ThingHomeSdk.getPushInstance().setPushStatus(true, new IThingDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // 开启推送后关闭其他通知开关
                closeOtherSwitch(callback);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onSuccess(false);
            }
        });
    }

    /**
     * All three disable requests are sent without waiting for each other. The shared AtomicInteger
     * counts answers of either kind, so the callback fires once, when the third answer arrives,
     * whatever order they come in.
     */
    private void closeOtherSwitch(IPushStatusCallback<Boolean> callback) {
        AtomicInteger answeredCount = new AtomicInteger();
        PushType[] pushTypes = new PushType[]{
                PushType.PUSH_ALARM_SYSTEM, PushType.PUSH_FAMILY, PushType.PUSH_NOTIFY
        };
        for (PushType pushType : pushTypes) {
            ThingHomeSdk.getPushInstance().setPushStatusByType(pushType, false, new IThingDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    setChecked(pushType, false);
                    if (answeredCount.incrementAndGet() == pushTypes.length) {
                        callback.onSuccess(true);
                    }
                }

                // A failed request still counts toward the total and still ends in true; it only
                // leaves that type's SwitchUtils flag unchanged.
                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (answeredCount.incrementAndGet() == pushTypes.length) {
                        callback.onSuccess(true);
                    }
                }
            });
        }
    }

    /**
     * Maps a push type to its SwitchUtils setter and ignores types not listed here.
     */
    private void setChecked(PushType pushType, boolean isChecked) {
        if (pushType == PushType.PUSH_ALARM) {
            SwitchUtils.setAlarmSwitch(isChecked);
        } else if (pushType == PushType.PUSH_ALARM_SYSTEM) {
            SwitchUtils.setAlarmSystemSwitch(isChecked);
        } else if (pushType == PushType.PUSH_ALARM_PHONE) {
            SwitchUtils.setAlarmPhoneSwitch(isChecked);
        } else if (pushType == PushType.PUSH_ALARM_SMS) {
            SwitchUtils.setAlarmSMSSwitch(isChecked);
        } else if (pushType == PushType.PUSH_FAMILY) {
            SwitchUtils.setFamilySwitch(isChecked);
        } else if (pushType == PushType.PUSH_NOTIFY) {
            SwitchUtils.setNotifySwitch(isChecked);
        }
    }
}
