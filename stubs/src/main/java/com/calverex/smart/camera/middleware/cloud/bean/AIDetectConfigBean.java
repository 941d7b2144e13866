// Stands in for the camera SDK's AI detection settings of a camera: whether it tags its cloud
// events, and the tags it can use.
package com.calverex.smart.camera.middleware.cloud.bean;

import java.util.ArrayList;
import java.util.List;

public class AIDetectConfigBean {
    private boolean aiDevice;
    private List<AIEventBean> aiCodes = new ArrayList<>();

    public boolean isAiDevice() { return aiDevice; }
    public void setAiDevice(boolean aiDevice) { this.aiDevice = aiDevice; }
    public List<AIEventBean> getAiCodes() { return aiCodes; }
}
