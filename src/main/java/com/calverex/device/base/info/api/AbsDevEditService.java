package com.calverex.device.base.info.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/** Opens the edit page of a device or group. */
public abstract class AbsDevEditService extends MicroService {
    public abstract void gotoDeviceEditPage(Context context, String devId, String panelName);

    public abstract void gotoGroupEditPage(Context context, long groupId, String panelName);
}
