// Stand-in for the smart-home platform's timer SDK: the request to add or update a timer.
package com.calverex.smart.android.device.builder;

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;

/**
 * The Builder fills one request object, and build returns that same instance, so setting fields
 * after build changes the timer already returned.
 */
public class ThingTimerBuilder {
    public long timerId;
    public String taskName;
    public String devId;
    public TimerDeviceTypeEnum deviceType;
    public int status;
    public String loops;
    public String aliasName;
    public String actions;
    public boolean appPush;

    public static class Builder {
        private final ThingTimerBuilder timer = new ThingTimerBuilder();

        public Builder timerId(long timerId) { timer.timerId = timerId; return this; }
        public Builder taskName(String taskName) { timer.taskName = taskName; return this; }
        public Builder devId(String devId) { timer.devId = devId; return this; }
        public Builder deviceType(TimerDeviceTypeEnum type) { timer.deviceType = type; return this; }
        public Builder status(int status) { timer.status = status; return this; }
        public Builder loops(String loops) { timer.loops = loops; return this; }
        public Builder aliasName(String aliasName) { timer.aliasName = aliasName; return this; }
        public Builder actions(String actions) { timer.actions = actions; return this; }
        public Builder appPush(boolean appPush) { timer.appPush = appPush; return this; }
        public ThingTimerBuilder build() { return timer; }
    }
}
