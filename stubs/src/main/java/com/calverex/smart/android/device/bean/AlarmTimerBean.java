// Stand-in for the smart-home platform's timer SDK: one timer of a device.
package com.calverex.smart.android.device.bean;

public class AlarmTimerBean {
    private String time;
    /** The data points to set, as JSON text. */
    private String value;
    private String loops;
    private String aliasName;
    private boolean isAppPush;
    /** The timer's id on the cloud. */
    private String groupId;
    private int status;

    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getLoops() { return loops; }
    public void setLoops(String loops) { this.loops = loops; }
    public String getAliasName() { return aliasName; }
    public void setAliasName(String aliasName) { this.aliasName = aliasName; }
    public boolean isIsAppPush() { return isAppPush; }
    public void setIsAppPush(boolean isAppPush) { this.isAppPush = isAppPush; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
