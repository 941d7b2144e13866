// Stand-in for the platform's panel OTA module: opens a device's firmware upgrade page.
package com.calverex.smart.panel.ota.service;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsOtaCallerService extends MicroService {
    public abstract void goFirmwareUpgrade(Context context, String devId, boolean autoUpgrade);
}
