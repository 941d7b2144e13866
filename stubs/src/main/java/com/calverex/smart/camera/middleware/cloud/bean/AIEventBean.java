// Stands in for the camera SDK's AI tag of a cloud event: the tag's code and its icon.
package com.calverex.smart.camera.middleware.cloud.bean;

public class AIEventBean {
    private String aiCode;
    private String aiCodeIcon;

    public AIEventBean(String aiCode, String aiCodeIcon) {
        this.aiCode = aiCode;
        this.aiCodeIcon = aiCodeIcon;
    }

    public String getAiCode() { return aiCode; }
    public String getAiCodeIcon() { return aiCodeIcon; }
}
