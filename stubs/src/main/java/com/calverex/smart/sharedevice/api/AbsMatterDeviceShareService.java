// Stand-in for the device-sharing module's Matter service API: its Matter share page.
package com.calverex.smart.sharedevice.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsMatterDeviceShareService extends MicroService {
    public abstract void gotoMatterShareDevice(Context context, String devId);
}
