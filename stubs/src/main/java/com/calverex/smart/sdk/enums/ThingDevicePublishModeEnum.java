// Stand-in for the platform SDK's choice of how data points go to a device: over the LAN, over the
// cloud, or whichever reaches it.
package com.calverex.smart.sdk.enums;

public enum ThingDevicePublishModeEnum {
    ThingDevicePublishModeLocal,
    ThingDevicePublishModeInternet,
    ThingDevicePublishModeAuto
}
