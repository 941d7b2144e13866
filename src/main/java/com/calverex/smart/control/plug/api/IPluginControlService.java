package com.calverex.smart.control.plug.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/** The multi-control link of switches: whether a device has it, and its page. */
public abstract class IPluginControlService extends MicroService {
    public abstract boolean isDeviceSupportMultiControl(String devId);

    public abstract void gotoMultiControl(Context context, String devId);
}
