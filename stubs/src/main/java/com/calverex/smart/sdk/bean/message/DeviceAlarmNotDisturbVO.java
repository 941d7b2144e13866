// Stand-in for the platform SDK's do-not-disturb period of device alarms.
package com.calverex.smart.sdk.bean.message;

import java.io.Serializable;

public class DeviceAlarmNotDisturbVO implements Serializable {
    private long id;
    /** "HH:mm". */
    private String startTime;
    private String endTime;
    /** Seven 0/1 characters, Sunday first. */
    private String loops;
    /** The devices, as a JSON array of ids. */
    private String devIds;
    private boolean allDevIds;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getLoops() { return loops; }
    public void setLoops(String loops) { this.loops = loops; }
    public String getDevIds() { return devIds; }
    public void setDevIds(String devIds) { this.devIds = devIds; }
    public boolean isAllDevIds() { return allDevIds; }
    public void setAllDevIds(boolean allDevIds) { this.allDevIds = allDevIds; }
}
