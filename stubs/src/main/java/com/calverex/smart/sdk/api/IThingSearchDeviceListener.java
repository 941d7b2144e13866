// Stand-in for the platform SDK: a device found on the local network.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.enums.DeviceActiveEnum;

public interface IThingSearchDeviceListener {
    void onDeviceFind(String gwId, DeviceActiveEnum active);
}
