// Stands in for the pairing SDK's link modes: how a device is brought onto the network.
package com.calverex.smart.activator.core.kit.constant;

public enum ConfigModeEnum {
    EZ(0), AP(1), QC(2), QC_NO_WIFI(3), BT(4), BT_QRCODE(5), QRCODE(6), WN(7), ZIGSUB(8), SUB433(9),
    NB(10), GPRS(11), ROUTER_BOARDBAND(12), THING_4G_GW(13), MATTER(14);

    public final int type;

    ConfigModeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The mode of a type; null for an unknown type. */
    public static ConfigModeEnum getFromType(int type) {
        for (ConfigModeEnum mode : values()) {
            if (mode.type == type) return mode;
        }
        return null;
    }
}
