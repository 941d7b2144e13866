package com.calverex.smart.panelcaller.api;

import android.app.Activity;
import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/** Opens a device's or group's control panel, after checking that it still exists. */
public abstract class AbsPanelCallerService extends MicroService {

    public abstract void goPanelWithCheckAndTip(Activity activity, String devId);

    public abstract void goPanelWithCheckAndTip(Activity activity, long groupId, boolean isAdmin);

    /** As above; tipResId is the message shown when the device is gone. */
    public abstract void goPanelWithCheckAndTip(Context context, String devId, int tipResId);
}
