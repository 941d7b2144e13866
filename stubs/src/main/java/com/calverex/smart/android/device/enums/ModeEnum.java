// Stand-in for the platform SDK's data-point access modes (the schema's "mode").
package com.calverex.smart.android.device.enums;

public enum ModeEnum {
    /** Write only: the device takes the value but reports none back. */
    WR("wr");

    private final String type;

    ModeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
