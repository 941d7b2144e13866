// Stands in for the camera SDK's cloud day: one day (yyyy-MM-dd) that has cloud recordings, and
// its bounds in seconds since the epoch.
package com.calverex.smart.camera.middleware.cloud.bean;

public class CloudDayBean {
    private String uploadDay;
    private long currentStartDayTime;
    private long currentDayEndTime;

    public String getUploadDay() { return uploadDay; }
    public void setUploadDay(String uploadDay) { this.uploadDay = uploadDay; }
    public long getCurrentStartDayTime() { return currentStartDayTime; }
    public void setCurrentStartDayTime(long time) { this.currentStartDayTime = time; }
    public long getCurrentDayEndTime() { return currentDayEndTime; }
    public void setCurrentDayEndTime(long time) { this.currentDayEndTime = time; }
}
