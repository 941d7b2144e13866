// Stand-in for the platform device list's listener of loaded device data.
package com.calverex.smart.device.list.api.data;

import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.List;

public interface OnDeviceDataReadyCallback {
    void onDeviceReady(List<DeviceBean> devices, List<GroupBean> groups);
}
