// Stands in for the pairing SDK's paused activation: the stage it stopped at (2: joining the
// Wi-Fi) and why (3: the password was wrong).
package com.calverex.smart.activator.core.kit.bean;

public class ThingDeviceActivePauseBean {
    public final int configStage;
    public final int status;

    public ThingDeviceActivePauseBean(int configStage, int status) {
        this.configStage = configStage;
        this.status = status;
    }

    public int getConfigStage() {
        return configStage;
    }

    public int getStatus() {
        return status;
    }
}
