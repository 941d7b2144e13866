// Stand-in for the smart-home platform's timer SDK: a device's timers with their times in UTC, as a BLE device stores them.
package com.calverex.smart.device.timer.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BleTimerUTCBean {

    public static class Timer {
        public String id;
        /** "HH:mm", UTC. */
        public String time;
        /** Seven 0/1 characters, Sunday first. */
        public String loops;
        public Map<String, Object> dps;
        public int isDeleted;

        public String getId() { return id; }
        public String getTime() { return time; }
        public String getLoops() { return loops; }
        public Map<String, Object> getDps() { return dps; }
        public int getIsDeleted() { return isDeleted; }
    }

    public List<Timer> timers = new ArrayList<>();

    public List<Timer> getTimers() {
        return timers;
    }
}
