// Stand-in for the device-sharing module's service API: its share manager page.
package com.calverex.smart.sharedevice.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsDeviceShareService extends MicroService {
    public abstract void gotoShareDeviceManager(Context context, String devId);
}
