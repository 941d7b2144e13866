// Stand-in for the platform's panel OTA module: a device's firmware state.
package com.calverex.smart.panel.ota.enums;

public enum OTACheckStatusEnum {
    NO_NEW_VERSION, READY, UPDATING, WAIT_FOR_WAKING
}
