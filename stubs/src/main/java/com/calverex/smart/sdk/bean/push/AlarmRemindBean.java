// Stand-in for the platform SDK's non-repeat reminder of a push channel: alarms of one kind are
// pushed again only after this many minutes.
package com.calverex.smart.sdk.bean.push;

public class AlarmRemindBean {
    public int noRepeatRemindDuration;

    public int getNoRepeatRemindDuration() {
        return noRepeatRemindDuration;
    }
}
