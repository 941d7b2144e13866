package com.calverex.smart.personal.core.bean;

/** One alarm of a device, and whether the paid service sends it. */
public class WarnDeviceConfig {
    public String configId = "";
    public String configName;
    public boolean selected;

    public String getConfigId() { return configId; }
    public String getConfigName() { return configName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
