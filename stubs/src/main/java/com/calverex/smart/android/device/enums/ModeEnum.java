// Stand-in for the platform SDK's access modes of a datapoint (SchemaBean.mode): WR is write-only,
// a datapoint the device takes but does not report.
package com.calverex.smart.android.device.enums;

public enum ModeEnum {
    WR("wr");

    private final String type;

    ModeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
