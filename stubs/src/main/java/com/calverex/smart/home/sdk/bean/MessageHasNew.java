// Stand-in for the home SDK's unread flags of the message kinds.
package com.calverex.smart.home.sdk.bean;

public class MessageHasNew {
    private final boolean alarm;
    private final boolean family;
    private final boolean notification;

    public MessageHasNew(boolean alarm, boolean family, boolean notification) {
        this.alarm = alarm;
        this.family = family;
        this.notification = notification;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public boolean isFamily() {
        return family;
    }

    public boolean isNotification() {
        return notification;
    }
}
