// Stand-in for the device-sharing module's Matter service API: its Matter share page.
package com.calverex.smart.sharedevice.api;

import android.app.Activity;
import android.content.Context;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.sharedevice.api.matter.ITripartiteMatterWarnCallback;

public abstract class AbsMatterDeviceShareService extends MicroService {
    public abstract void gotoMatterShareDevice(Context context, String devId);

    /** Warns that an offline third-party Matter device may not take the share; the callback says how the user chose. */
    public abstract void showTripartiteMatterWarnDialog(Activity activity, ITripartiteMatterWarnCallback callback);
}
