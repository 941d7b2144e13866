// Stand-in for the platform's firmware check: whether a home has a device with a new firmware.
package com.calverex.smart.panel.ota.enums;

public enum HomeUpgradeStatus {
    NEW_VERSION,
    NO_NEW_VERSION
}
