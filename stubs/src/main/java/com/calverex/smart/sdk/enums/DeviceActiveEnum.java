// Stand-in for the platform SDK: whether a device found on the LAN is activated.
package com.calverex.smart.sdk.enums;

public enum DeviceActiveEnum {ACTIVE, INACTIVE}
