// Stand-in for the platform SDK's repeat-reminder setting of a push kind: minutes without a repeat.
package com.calverex.smart.sdk.bean.push;

public class AlarmRemindBean {
    private final int noRepeatRemindDuration;

    public AlarmRemindBean(int noRepeatRemindDuration) {
        this.noRepeatRemindDuration = noRepeatRemindDuration;
    }

    public int getNoRepeatRemindDuration() {
        return noRepeatRemindDuration;
    }
}
