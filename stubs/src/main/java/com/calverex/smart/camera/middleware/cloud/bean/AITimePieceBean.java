// Stands in for the camera SDK's AI time piece: a span (seconds since the epoch) in which an AI tag
// was seen.
package com.calverex.smart.camera.middleware.cloud.bean;

public class AITimePieceBean {
    private int startTime;
    private int endTime;
    private String aiCode;

    public AITimePieceBean(int startTime, int endTime, String aiCode) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.aiCode = aiCode;
    }

    public int getStartTime() { return startTime; }
    public int getEndTime() { return endTime; }
    public String getAiCode() { return aiCode; }
}
