// Stands in for the camera SDK's time piece: one recorded span, in seconds since the epoch.
package com.calverex.smart.camera.middleware.cloud.bean;

public class TimePieceBean {
    private int startTime;
    private int endTime;
    private int playTime;
    private long type;
    private boolean event;

    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public int getPlayTime() { return playTime; }
    public void setPlayTime(int playTime) { this.playTime = playTime; }
    public long getType() { return type; }
    public void setType(long type) { this.type = type; }
    public boolean isEvent() { return event; }
    public void setEvent(boolean event) { this.event = event; }
}
