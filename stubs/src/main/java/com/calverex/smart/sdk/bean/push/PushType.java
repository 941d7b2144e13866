// Stand-in for the platform SDK's kinds of push notification.
package com.calverex.smart.sdk.bean.push;

public enum PushType {
    PUSH_ALARM, PUSH_ALARM_SYSTEM, PUSH_ALARM_PHONE, PUSH_ALARM_SMS, PUSH_FAMILY, PUSH_NOTIFY, PUSH_MARKETING
}
