// Stand-in for the platform SDK's ways to send data points to a device; the callers name none,
// and the in-memory devices take them all alike.
package com.calverex.smart.sdk.enums;

public enum ThingDevicePublishModeEnum {
}
