// Stands in for the camera SDK's cloud event: one recorded span (seconds since the epoch), what
// set it off, its snapshot and the AI tags found in it.
package com.calverex.smart.camera.middleware.cloud.bean;

import java.util.ArrayList;
import java.util.List;

public class TimeRangeBean {
    public enum STATUS { NORMAL, SELECTED }

    private int startTime;
    private int endTime;
    private String describe;
    private int v = 1;
    private String snapshotUrl;
    private STATUS status = STATUS.NORMAL;
    private List<AIEventBean> aiDetectList = new ArrayList<>();

    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    /** 2: the snapshot is encrypted with the day's key. */
    public int getV() { return v; }
    public String getSnapshotUrl() { return snapshotUrl; }
    public void setSnapshotUrl(String snapshotUrl) { this.snapshotUrl = snapshotUrl; }
    public STATUS getStatus() { return status; }
    public List<AIEventBean> getAiDetectList() { return aiDetectList; }
}
